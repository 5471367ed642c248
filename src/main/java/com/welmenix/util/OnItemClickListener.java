/*
 * Callback for a click on a list item, given the clicked view and its position.
 */
package com.welmenix.util;

import android.view.View;

public interface OnItemClickListener {
    void onClick(View view,int postion);
}
