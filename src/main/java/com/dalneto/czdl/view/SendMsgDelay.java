/*
 * As soon as it is constructed, disables a text view and runs a 60 second countdown on it, ticking
 * once a second and re-enabling it when finished.
 */
package com.dalneto.czdl.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 验证码重发倒计时：创建即开始，60秒内按钮不可点并显示剩余秒数，结束后恢复
 */
public class SendMsgDelay {
    private static final long TOTAL = 60 * 1000;

    public SendMsgDelay(Context context, final TextView textView) {
        textView.setEnabled(false);
        textView.setClickable(false);
        new CountDownTimer(TOTAL, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Adding 999 rounds up, so 59,600 ms left shows 60 rather than 59.
                textView.setText((millisUntilFinished + 999) / 1000 + "秒后重发");
            }

            @Override
            public void onFinish() {
                textView.setText("重新获取");
                textView.setEnabled(true);
                textView.setClickable(true);
            }
        }.start();
    }
}
