/*
 * Runs identity-card verification. The user scans the front and back of a card with the
 * recognition camera. Each scan result stores its cropped image path and fills fields of a shared
 * shimingRenzhengBean.Data. The send button uploads both images through the presenter. After
 * postImgSuc, the data gets an auth type and user guid and is submitted with ContentRenzheng.
 * RenzhengSuccess marks the user as authenticated in mmKv, returns RESULT_OK and finishes.
 * getImgInfoSuc goes through a Handler that shows the card info text and uploads the stored
 * images.
 */
package com.dalneto.czdl.feature.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welmenix.net.mmKv;
import com.welmenix.util.AppUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dalneto.czdl.R;
import com.dalneto.czdl.base.BaseActivity;
import com.dalneto.czdl.bean.shimingRenzhengBean;
import com.dalneto.czdl.net.contract.RealnameCertificationContract;
import com.dalneto.czdl.net.presenter.RealnameCertificationPresenter;
import com.kernal.passportreader.sdk.CardsCameraActivity;
import com.kernal.passportreader.sdk.utils.DefaultPicSavePath;
import com.kernal.passportreader.sdk.utils.ManageIDCardRecogResult;

import kernal.idcard.android.ResultMessage;
import kernal.idcard.camera.CardOcrRecogConfigure;
import kernal.idcard.camera.SharedPreferencesHelper;

public class RealnameCertificationActivity extends BaseActivity implements RealnameCertificationContract.View {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_setting)
    ImageView imgSetting;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.action_bar)
    LinearLayout actionBar;
    @BindView(R.id.iv_card_front)
    ImageView ivCardFront;
    @BindView(R.id.iv_card_back)
    ImageView ivCardBack;
    @BindView(R.id.tv_show_card_info)
    TextView tvShowCardInfo;
    @BindView(R.id.btn_send)
    Button btnSend;
    private PopupWindow pop;
    // 正面的请求码
    public static final int CARD_FRONT = 1;

    // 反面的请求码
    public static final int CARD_BACK = 2;

    /**
     * Null until a front scan succeeds. Until both paths are set, the send button does nothing.
     */
    private String CardFront_Path = null;
    private String CardBack_Path = null;
    private RealnameCertificationPresenter presenter;
    /**
     * Filled piece by piece: name and code from the front scan, the validity date from the back
     * scan, and auth type and user guid in postImgSuc.
     */
    shimingRenzhengBean.Data data = new shimingRenzhengBean.Data();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_realname_certification);
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tvTitle.setText("实名认证");
        initEvent();
        if (android.os.Build.VERSION.SDK_INT > 9) {
            // permitAll turns off StrictMode's checks on this thread, so disk or network calls
            // made on the main thread are not reported.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
    }

    private void initEvent() {
        presenter = new RealnameCertificationPresenter(this, this);
    }

    @OnClick({R.id.iv_card_front, R.id.iv_card_back, R.id.btn_send})
    public void onClick(View view) {
        // Each card image uses its own side as the request code, so onActivityResult can tell
        // which side came back. Taps for which AppUtil.isFastClick returns true are ignored.
        switch (view.getId()) {
            case R.id.iv_card_front:
                if (!AppUtil.isFastClick()) {
                    jumpIntelligenceScanActivity(CARD_FRONT);
                }
                break;
            case R.id.iv_card_back:
                if (!AppUtil.isFastClick()) {
                    jumpIntelligenceScanActivity(CARD_BACK);
                }
                break;
            case R.id.btn_send:
                // Uploads only once both sides have been scanned; otherwise the tap does nothing.
                if (CardFront_Path != null) {
                    if (CardBack_Path != null) {
                        presenter.postImg(CardFront_Path, CardBack_Path);
                    }
                }
                break;
        }
    }

    @Override
    public void getImgInfoSuc(String intro) {
        // Posted to handler rather than handled here, so the text update runs on the main thread
        // that created handler, whichever thread calls this.
        Message message = new Message();
        message.what = 0;
        message.obj = intro;
        handler.sendMessage(message);
    }

    @Override
    public void postImgSuc() {
        // Runs after the image upload succeeds. By now data already holds the values read from
        // both scans.
        data.setAuthType("01");
        data.setUserGuid(mmKv.getInstance().getUserGuid());
        presenter.ContentRenzheng(data);
    }

    @Override
    public void showText(String msg) {
        showToast(msg);
    }
    @Override
    public void RenzhengSuccess() {
        showToast("认证成功");
        mmKv.getInstance().setIsAuth(true);
        // Setting RESULT_OK before finish lets the caller that started this screen for a result
        // see the success.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Created on the main thread with the activity. Message 0 carries the card info text in obj,
     * which is shown before the two stored paths are uploaded.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                String cardInfo = (String) msg.obj;
                tvShowCardInfo.setText(cardInfo);
                presenter.postImg(CardFront_Path, CardBack_Path);
            }
        }
    };


    /**
     * 跳转智能扫描
     */
    public void jumpIntelligenceScanActivity(int cardside) {
        // Configures the shared recognition singleton before the camera opens. Main and sub ids
        // come from preferences, defaulting to 2 and 0. The flag is 1 for the front and 2 for the
        // back.
        CardOcrRecogConfigure.getInstance()
                .initLanguage(getApplicationContext())
                .setnMainId(SharedPreferencesHelper.getInt(getApplicationContext(), "nMainId", 2)) ///设置MainID
                .setnSubID(SharedPreferencesHelper.getInt(getApplicationContext(), "nSubID", 0))    ///设置SubID
                .setFlag(cardside == CARD_FRONT ? 1 : 2)
                .setnCropType(1)    //设置剪裁类型
                .setSaveFullPic(true)  ///设置是否全图保存
                .setSaveCut(true)  ///是否保存剪切图
                .setSaveHeadPic(true) //设置是否保存头像
                .setOpenGetThaiFeatureFuction(false) //开启获取泰国全量信息接口
                .setOpenIDCopyFuction(true)  //设置开启证件复印功能
                .setThaiCodeJpgPath(false)    //是否保存泰国法务章图片
                .setSetIDCardRejectType(true)  //身份证是否显示合格状态
                .setSavePath(new DefaultPicSavePath(this, false));  //图片的存储目录
        Intent starter = new Intent(RealnameCertificationActivity.this, CardsCameraActivity.class);
        // cardside doubles as the request code, so it is 1 or 2.
        startActivityForResult(starter, cardside);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan, or one with no data, changes nothing. A resultbundle means recognition
        // succeeded; otherwise the error text and full picture path go to ShowResultActivity.
        if (resultCode == RESULT_OK && data != null) {

            //处理扫描结果(在界面上显示)
            Bundle extras = data.getBundleExtra("resultbundle");

            if (extras != null) {
                //成功
                CameraScanSucess(extras, requestCode);
            } else {
                //异常信息
                String errorinfo = data.getStringExtra("error");
                //全路径
                String fullPagePath = data.getStringExtra("strpicpath");

                CameraScanError(errorinfo, fullPagePath);
            }
        }
    }

    /**
     * 识别成功
     */
    private void CameraScanSucess(Bundle extras, int requestCode) {
        // Only the second entry of picpath is loaded, stored and later uploaded. Any exception in
        // the block below is caught and ignored, so the remaining steps for that side are skipped.
        ResultMessage result = (ResultMessage) extras.getSerializable("resultMessage");

        String[] picPaths = extras.getStringArray("picpath");
        String showMessage = ManageIDCardRecogResult.managerSucessRecogResult(result);
        try {
            RequestOptions opts = new RequestOptions()
                    .centerCrop().placeholder(R.color.color_f6)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            // requestCode selects the side; any code other than 1 or 2 loads nothing.
            if (requestCode == CARD_FRONT) {
                Glide.with(this).load(picPaths[1]).apply(opts).into(ivCardFront);
                CardFront_Path = picPaths[1];
                // Fields are read by position from the comma-separated summary. Entry 1, cut after
                // its first 3 characters, becomes the name; entry 6, cut after its first 7,
                // becomes the code.
                String[]arrayschar = showMessage.split(",");
                String authName = arrayschar[1].substring(3);
                data.setAuthName(authName);
                String authCode = arrayschar[6].substring(7);
                data.setAuthCode(authCode);
            } else if (requestCode == CARD_BACK) {
                Glide.with(this).load(picPaths[1]).apply(opts).into(ivCardBack);
                CardBack_Path = picPaths[1];
                String[]arrayschar = showMessage.split(",");
                // Entry 2 of the back-side summary, cut after its first 5 characters, becomes the
                // validity date.
                String Date= arrayschar[2].substring(5);
                data.setAuthSfficaceDate(Date);
            }
        } catch (Exception e) {
        }
    }

    /**
     * 识别失败
     */
    private void CameraScanError(String errorinfo, String pagepath) {
        // Any failure to start the result screen is caught and ignored.
        try {
            Intent intent = new Intent(this, ShowResultActivity.class);
            intent.putExtra("exception", errorinfo);
            intent.putExtra("fullPagePath", pagepath);
            this.startActivity(intent);
        } catch (Exception e) {

        }
    }

}
