/*
 * Shows one short toast at a time by cancelling the previous one, which is kept in a static field.
 */
package com.dalneto.czdl.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
    private static Toast toast;

    /**
     * 显示短提示，新提示替换正在显示的提示
     */
    public static void toastShow(Context context, String msg) {
        if (toast != null) {
            toast.cancel();
        }
        // The application context keeps the static field from holding an Activity.
        toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        toast.show();
    }
}
