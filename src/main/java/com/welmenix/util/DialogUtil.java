/*
 * Builds AppCompat AlertDialogs with either one confirm button or a confirm and cancel pair, and
 * sends each button click to a DialogButtonClickListener supplied by the caller. Both factory
 * methods only build the dialog, so the caller must call show() on the returned object.
 */
package com.welmenix.util;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public class DialogUtil {

    /**
     * The private constructor keeps this class a holder of static factories only.
     */
    private DialogUtil() {}

    /**
     * 创建一个默认的仅带单独的确认按钮的单选弹框
     *
     * @param context          上下文
     * @param title            标题，若不显示则传入 null
     * @param message          内容，若不显示则传入 null
     * @param positiveText     确认按钮的文字说明
     * @param listener         单/双按钮弹框监听器 {@link DialogButtonClickListener} ，要对按钮添加点击行为时实现此接口
     * @return                 创建好的弹框
     */
    public static AlertDialog createAlertDialog(Context context, String title, String message,
            String positiveText, final DialogButtonClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Title and message are set only when they are non-null, so passing null leaves that part
        // out of the dialog.
        if (title != null) {
            builder.setTitle(title);
        }
        if (message != null) {
            builder.setMessage(message);
        }
        builder.setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // This null check lets callers pass no listener. The button then just closes the
                // dialog, which AlertDialog does after any button click.
                if (listener != null) {
                    listener.onPositiveButtonClick(dialog);
                }
            }
        });
        return builder.create();
    }


    /**
     * 创建一个默认的带有确认按钮和取消按钮的弹框
     *
     * @param context          上下文
     * @param title            标题，若不显示则传入 null
     * @param message          内容，若不显示则传入 null
     * @param positiveText     确认按钮的文字说明
     * @param negativeText     取消按钮的文字说明
     * @param listener         单/双按钮弹框监听器 {@link DialogButtonClickListener} ，要对按钮添加点击行为时实现此接口
     * @return                 创建好的弹框
     */
    public static AlertDialog createAlertDialog(Context context, String title, String message,
            String positiveText, String negativeText, final DialogButtonClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (title != null) {
            builder.setTitle(title);
        }
        if (message != null) {
            builder.setMessage(message);
        }
        builder.setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // This version calls the listener without a null check, so a non-null listener is
                // required here.
                listener.onPositiveButtonClick(dialog);
            }
        });
        builder.setNegativeButton(negativeText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The cancel button forwards to onNegativeButtonClick. This two-button factory is
                // the only place that calls it.
                listener.onNegativeButtonClick(dialog);
            }
        });
        return builder.create();
    }

    /**
     * 弹框按钮监听器，确认按钮/取消按钮点击时的回调，单按钮弹框时不会回调取消按钮。
     */
    public interface DialogButtonClickListener {

        /**
         * Receives the dialog that owns the clicked button, so the listener can act on it.
         */
        public void onPositiveButtonClick(DialogInterface dialog);

        /**
         * Only the two-button factory calls this. Single-button dialogs never do.
         */
        public void onNegativeButtonClick(DialogInterface dialog);
    }

}
