/*
 * Splash screen that runs a short countdown on a circular progress bar and then leaves. With no
 * stored token it opens the login screen; with a token it starts RabMqService and opens
 * TabActivity. A worker thread posts message 1 to the main-thread handler, which decrements count
 * and updates the bar. The first post is immediate, so with count at 5 the ticks land near 0, 1,
 * 2, 3 and 4 seconds and the last one navigates. Tapping the bar routes the same way at once and
 * clears iswork so the worker loop breaks.
 */
package com.dalneto.czdl.feature.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welmenix.util.MmKv;
import com.dalneto.czdl.R;
import com.dalneto.czdl.base.BaseActivity;
import com.dalneto.czdl.service.RabMqService;
import com.dalneto.czdl.utils.SUtils;
import com.dalneto.czdl.view.MyCircleProgressBar;

public class InitializePageActivity extends BaseActivity {

    @BindView(R.id.my_cle_progressbar)
    MyCircleProgressBar myCleProgressbar;

    /**
     * Ticks left, matching setMax(5), so the bar shows 4, 3, 2, 1, 0 as the handler counts down;
     * it is written on the main thread and read by the worker loop.
     */
    private int count = 5;
    /**
     * Cleared by the skip tap so the worker loop stops at its next check instead of posting more
     * ticks.
     */
    private boolean iswork = true;
    /**
     * Kept as a field so onClick and onPause can interrupt its sleep.
     */
    private Thread timeThread;
    // Counts down once per tick and leaves the splash page when it reaches zero
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // 1 is the only message the worker thread sends.
            if (msg.what == 1) {
                count--;
                myCleProgressbar.setProgress(count);
                if (count == 0) {
                    // A skip tap has already navigated and finished; a late tick must not do it again.
                    if (isFinishing())return false;
                    // A blank stored token means login first; otherwise the message service is
                    // started before the main tab screen opens.
                    if (SUtils.isBlank(MmKv.getInstance().getToken())) {
                        Intent intent = new Intent(InitializePageActivity.this, LoginActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        startService(new Intent(InitializePageActivity.this, RabMqService.class));
                        Intent intent = new Intent(InitializePageActivity.this, TabActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    }
                }
            }
            return false;
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acitvity_initialize_page);
        ButterKnife.bind(this);
        myCleProgressbar.setMax(5);
        timeThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Ends once the handler has brought count to zero or the skip tap has cleared
                // iswork.
                while (count != 0) {
                    if (iswork) {
                        try {
                            handler.sendEmptyMessage(1);
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    } else {
                        break;
                    }
                }
            }
        });
        timeThread.start();
    }


    @OnClick(R.id.my_cle_progressbar)
    public void onClick() {
        if (SUtils.isBlank(MmKv.getInstance().getToken())) {
            timeThread.interrupt();
            Intent intent = new Intent(InitializePageActivity.this, LoginActivity.class);
            startActivity(intent);
            finish();
            iswork = false;
        } else {
            startService(new Intent(InitializePageActivity.this, RabMqService.class));
            Intent intent = new Intent(InitializePageActivity.this, TabActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
            iswork = false;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        timeThread.interrupt();
    }
}
