/*
 * Callback reporting a selection by its level, name and id.
 */
package com.dalneto.czdl.net.contract;

public interface OnOptionsSelectListener {
    void Select(int level, String mName, String mId);
}
