/*
 * Lets the user photograph both sides of an identity card with an OCR camera screen, shows the
 * captured images and submits them for real-name certification. Each image tap starts
 * CardsCameraActivity with a request code for that side. onActivityResult hands the returned
 * bundle to cameraScanSucess, which stores the image path and copies parsed fields into the shared
 * renzhengData. The send button uploads both paths through the presenter. Its postImgSuc callback
 * then adds the auth type and user guid and submits renzhengData, and renzhengSuccess closes the
 * screen with RESULT_OK.
 */
package com.dalneto.czdl.feature.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welmenix.util.AppUtil;
import com.welmenix.util.LogUtils;
import com.welmenix.util.MmKv;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dalneto.czdl.R;
import com.dalneto.czdl.base.BaseActivity;
import com.dalneto.czdl.base.Constant;
import com.dalneto.czdl.bean.ShiMingAuthBean;
import com.dalneto.czdl.net.contract.RealNameCertContract;
import com.dalneto.czdl.net.presenter.RealNameCertPresenter;
import com.dalneto.czdl.utils.ToastUtil;
import com.kernal.passportreader.sdk.CardsCameraActivity;
import com.kernal.passportreader.sdk.utils.DefaultPicSavePath;
import com.kernal.passportreader.sdk.utils.ManageIDCardRecogResult;

import kernal.idcard.android.ResultMessage;
import kernal.idcard.camera.CardOcrRecogConfigure;
import kernal.idcard.camera.SharedPreferencesHelper;

public class RealNameCertActivity extends BaseActivity implements RealNameCertContract.View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_card_front)
    ImageView ivCardFront;
    @BindView(R.id.iv_card_back)
    ImageView ivCardBack;
    @BindView(R.id.tv_show_card_info)
    TextView tvShowCardInfo;

    /**
     * Created in onCreate, then cleared and set to null in onDestroy.
     */
    private RealNameCertPresenter certPresenter;

    /**
     * Path of the image from the last successful front scan. It is null until then, and the send
     * button does nothing while either path is null.
     */
    private String CardFront_Path = null;
    private String CardBack_Path = null;
    /**
     * Filled in over several steps: name and code from the front scan, the date from the back
     * scan, then auth type and user guid in postImgSuc just before submission. A rescan that
     * passes the length checks overwrites that side's fields.
     */
    private final ShiMingAuthBean.Data renzhengData = new ShiMingAuthBean.Data();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_realname_cert);
        ButterKnife.bind(this);

        tvTitle.setText("实名认证");
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(v -> finish());
        certPresenter = new RealNameCertPresenter(this, this);

        // Turns off every StrictMode thread check for the calling thread, so disk or network work
        // on the main thread is not flagged.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
    }

    @OnClick({R.id.iv_card_front, R.id.iv_card_back, R.id.btn_send})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_card_front:
                // Returns early when AppUtil.isFastClick reports a rapid repeat tap, so the camera
                // is not started twice.
                if (AppUtil.isFastClick()) {
                    return;
                }
                jumpIntelligenceScanActivity(Constant.CARD_FRONT_CODE);
                break;
            case R.id.iv_card_back:
                if (AppUtil.isFastClick()) {
                    return;
                }
                jumpIntelligenceScanActivity(Constant.CARD_BACK_CODE);
                break;
            case R.id.btn_send:
                // Until both sides have been scanned, a tap on send is silently ignored and shows
                // no message.
                if (CardFront_Path != null && CardBack_Path != null)
                    certPresenter.postImg(CardFront_Path, CardBack_Path);
                break;
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, which is
     * the main thread. getImgInfoSuc can therefore post to it and have the TextView changed on the
     * UI thread.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // what 0 is the only message kind sent. It shows the text and then uploads the current
            // paths again.
            if (msg.what == 0) {
                String msgInfo = (String) msg.obj;
                tvShowCardInfo.setText(msgInfo);
                certPresenter.postImg(CardFront_Path, CardBack_Path);
            }
        }
    };

    @Override
    public void getImgInfoSuc(String info) {
        // Wraps the info in a what-0 message instead of touching the view directly, so the view
        // update runs in handleMessage.
        Message message = new Message();
        message.what = 0;
        message.obj = info;
        handler.sendMessage(message);
    }

    @Override
    public void postImgSuc() {
        // Runs once the images are accepted. It adds the remaining fields, then submits the full
        // record, and success comes back through renzhengSuccess.
        renzhengData.setAuthType("01");
        renzhengData.setUserGuid(MmKv.getInstance().getUserGuid());
        certPresenter.contentRenzheng(renzhengData);
    }

    @Override
    public void showText(String info) {
        ToastUtil.toastShow(mContext, info);
    }

    @Override
    public void renzhengSuccess() {
        ToastUtil.toastShow(mContext, "认证成功");
        // RESULT_OK tells the launching activity that certification finished.
        setResult(RESULT_OK);
        finish();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled scans and null data are ignored. A result without resultbundle is treated as a
        // recognition failure and handed to ShowResultActivity.
        if (resultCode == RESULT_OK && data != null) {
            Bundle extras = data.getBundleExtra("resultbundle");
            if (extras != null)
                cameraScanSucess(extras, requestCode);
            else
                CameraScanError(data.getStringExtra("error"), data.getStringExtra("strpicpath"));
        }
    }

    /**
     * requestCode decides which side the scan belongs to. The method returns early, leaving all
     * state unchanged, when the bundle lacks picpath or resultMessage.
     */
    private void cameraScanSucess(Bundle mBundle, int requestCode) {
        String[] strFileNames = mBundle.getStringArray("picpath");
        if (strFileNames == null) {
            return;
        }

        ResultMessage message = (ResultMessage) mBundle.getSerializable("resultMessage");
        if (message == null) {
            return;
        }

        // The recognition result is turned into one comma-separated string, and the fields below
        // are picked by their position in it.
        String strResult = ManageIDCardRecogResult.managerSucessRecogResult(message);
        RequestOptions options = new RequestOptions().centerCrop().placeholder(R.color.color_f6)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        if (requestCode == Constant.CARD_FRONT_CODE) {
            // Element 1 of picpath is the image that is shown and later uploaded. Element 0 is not
            // used here.
            Glide.with(this).load(strFileNames[1]).apply(options).into(ivCardFront);
            CardFront_Path = strFileNames[1];
            String[] cardInfo = strResult.split(",");
            // The guards keep every index and substring in range. For example, with cardInfo[1] =
            // "abcXYZ", substring(3) gives "XYZ". If there are seven or fewer fields, or either
            // field is too short, name and code keep their earlier values.
            if (cardInfo.length > 6 && cardInfo[1].length() >= 3 && cardInfo[6].length() >= 7) {
                LogUtils.logE("setAuthName=====" + cardInfo[1].substring(3));
                renzhengData.setAuthName(cardInfo[1].substring(3));
                LogUtils.logE("setAuthCode=====" + cardInfo[6].substring(7));
                renzhengData.setAuthCode(cardInfo[6].substring(7));
            }
        } else if (requestCode == Constant.CARD_BACK_CODE) {
            Glide.with(this).load(strFileNames[1]).apply(options).into(ivCardBack);
            CardBack_Path = strFileNames[1];
            String[] cardInfo = strResult.split(",");
            // The back side uses the same positional scheme: field 2 without its first five
            // characters becomes the date. Shorter results leave the date unchanged.
            if (cardInfo.length > 2 && cardInfo[2].length() >= 5)
                renzhengData.setAuthSfficaceDate(cardInfo[2].substring(5));
        }
    }

    private void CameraScanError(String strError, String strFullPicePath) {
        Intent intent = new Intent(this, ShowResultActivity.class);
        intent.putExtra("exception", strError);
        intent.putExtra("fullPagePath", strFullPicePath);
        startActivity(intent);
    }

    /**
     * The Intent carries no extras, so every setting goes through the CardOcrRecogConfigure
     * singleton before launch. nMainId and nSubID are read from SharedPreferences, with defaults 2
     * and 0. setFlag gets 1 for the front code and 2 for any other code. The request code is
     * passed on so that onActivityResult can tell the sides apart.
     */
    public void jumpIntelligenceScanActivity(int requestCode) {
        CardOcrRecogConfigure.getInstance()
                .initLanguage(3/*请传入正确的RecogLanguage.XX 表示已经授权的语言*/)
                .setnMainId(
                        SharedPreferencesHelper.getInt(getApplicationContext(), "nMainId", 2))
                .setnSubID(SharedPreferencesHelper.getInt(getApplicationContext(), "nSubID", 0))
                .setFlag(requestCode == Constant.CARD_FRONT_CODE ? 1 : 2)
                .setnCropType(1)
                .setSaveFullPic(true)       //是否保存原图
                .setSaveCut(true)           //是否保存裁剪后的照片
                .setSaveHeadPic(true)      //是否保存人脸照片
                .setOpenGetThaiFeatureFuction(false)
                .setOpenIDCopyFuction(true)

                .setThaiCodeJpgPath(false).setSetIDCardRejectType(true)
                .setSavePath(new DefaultPicSavePath(this));
        Intent intent = new Intent(this, CardsCameraActivity.class);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onDestroy() {
        // Releases the presenter through clear and drops the reference before the activity is torn
        // down.
        if (certPresenter != null) {
            certPresenter.clear();
            certPresenter = null;
        }
        super.onDestroy();
    }
}
