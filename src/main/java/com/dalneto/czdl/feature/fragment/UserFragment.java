/*
 * Drives a profile screen whose texts and avatar are read from MmKv and read again in onResume.
 * onClick routes taps by view id: the avatar opens a bottom popup, and the rows start other
 * activities, three of them for a result. Choosing album or camera in the popup starts the picture
 * picker with request code 3. onActivityResult then passes the chosen file path to
 * presenter.PostImg. PostImgSuc, when called with a fileId, shows it and saves it to MmKv so later
 * loads use it. While the popup is open, the window is dimmed to alpha 0.5, and it is restored on
 * dismiss.
 */
package com.dalneto.czdl.feature.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.welmenix.util.MmKv;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dalneto.czdl.R;
import com.dalneto.czdl.base.BaseFragment;
import com.dalneto.czdl.feature.activity.EleUserActivity;
import com.dalneto.czdl.feature.activity.RealNameCertActivity;
import com.dalneto.czdl.feature.activity.SetActivity;
import com.dalneto.czdl.feature.activity.UserInfoActivity;
import com.dalneto.czdl.net.contract.UserInfoContract;
import com.dalneto.czdl.net.presenter.UserInfoPresenter;
import com.google.android.material.appbar.AppBarLayout;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * Profile page: shows nickname, phone and avatar from MmKv, and uploads a new avatar picked from
 * the album or taken with the camera.
 */
public class UserFragment extends BaseFragment implements UserInfoContract.View{

    @BindView(R.id.img_setting)
    ImageView imgSetting;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.action_bar)
    AppBarLayout actionBar;
    @BindView(R.id.user_img)
    ImageView userImg;
    @BindView(R.id.fra_nickname)
    TextView fraNickname;
    @BindView(R.id.fra_phone)
    TextView fraPhone;
    @BindView(R.id.tv_real_name)
    TextView tvRealName;
    @BindView(R.id.tv_my_accout)
    TextView tvMyAccout;
    @BindView(R.id.tv_user_info)
    TextView tvUserInfo;
    @BindView(R.id.tv_setting)
    TextView tvSetting;


    private PopupWindow pop;
    Unbinder unbinder;
    private UserInfoPresenter presenter;

    /**
     * Path of the last picked image, set just before it is passed to PostImg.
     */
    private String image_Path;

    public static UserFragment newInstance() {
        UserFragment fragment = new UserFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_user, container, false);
        unbinder = ButterKnife.bind(this, view);
        tvTitle.setText("个人中心");
        toolbar.setBackgroundColor(Color.rgb(253, 126, 95));
        fraNickname.setText(MmKv.getInstance().getUserNickName());
        fraPhone.setText(MmKv.getInstance().getPhone());
        presenter=new UserInfoPresenter(getActivity(),this);


        // The avatar is circle-cropped and shows color_f6 while loading. If the file id cannot be
        // loaded, it falls back to the userhead image. The same options are rebuilt in onResume
        // and PostImgSuc.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.color.color_f6)
                .circleCrop()
                .error(R.mipmap.userhead)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Log.d("getFileId", MmKv.getInstance().getFileId());
        Glide.with(getContext()).load(MmKv.getInstance().getFileId()).apply(options).into(userImg);

        // The label reflects MmKv's auth flag at view creation; onActivityResult updates it after
        // a successful certification.
        if (MmKv.getInstance().getIsAuth()) {
            tvRealName.setText("实名认证(已认证)");
        } else {
            tvRealName.setText("实名认证");
        }

        return view;
    }

    @OnClick({R.id.user_img, R.id.tv_my_accout, R.id.tv_real_name, R.id.tv_user_info, R.id.tv_setting})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.user_img:
                showPop();
                break;
            case R.id.tv_my_accout:
                Intent intent1=new Intent(getActivity(), EleUserActivity.class);
                startActivity(intent1);
                break;
            case R.id.tv_real_name:
                // Certification is opened only while MmKv reports the user as not authenticated;
                // once the user is authenticated, the tap does nothing.
                if(!MmKv.getInstance().getIsAuth()){
                    Intent intent=new Intent(getActivity(), RealNameCertActivity.class);
                    // onActivityResult matches request code 4 to mark the label as certified.
                    startActivityForResult(intent,4);
                }
                break;
            case R.id.tv_user_info:
                Intent intent2=new Intent(getActivity(), UserInfoActivity.class);
                // Request code 101 has no branch in onActivityResult; the nickname and phone are
                // re-read from MmKv in onResume.
                startActivityForResult(intent2,101);
                break;
            case R.id.tv_setting:
                Intent intent3=new Intent(getActivity(), SetActivity.class);
                startActivity(intent3);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results change nothing.
        if (resultCode == Activity.RESULT_OK) {
            // 3: picture picked from album or camera
            if (requestCode == 3) {
                List<LocalMedia> selectList1 = PictureSelector.obtainMultipleResult(data);
                // Only the first entry is read; both pickers use request code 3, and the album
                // picker was opened with min and max selection both set to 1.
                LocalMedia media = selectList1.get(0);
                image_Path = media.getPath();
                presenter.PostImg(image_Path);
            } else if (requestCode == 4) {
                // Sets the label from the result code alone, without reading MmKv's auth flag.
                tvRealName.setText("实名认证(已认证)");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reading MmKv here shows values changed while another screen was on top.
        fraNickname.setText(MmKv.getInstance().getUserNickName());
        fraPhone.setText(MmKv.getInstance().getPhone());


        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.color.color_f6)
                .circleCrop()
                .error(R.mipmap.userhead)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(getContext()).load(MmKv.getInstance().getFileId()).apply(options).into(userImg);
    }

    private void showPop() {
        View bottomView = View.inflate(getActivity(), R.layout.layout_bottom_dialog, null);
        TextView mAlbum = bottomView.findViewById(R.id.tv_album);
        TextView mCamera = bottomView.findViewById(R.id.tv_camera);
        TextView mCancel = bottomView.findViewById(R.id.tv_cancel);

        // Spans the full width, is only as tall as its content, and is shown at the bottom of the
        // decor view below.
        pop = new PopupWindow(bottomView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable together with setOutsideTouchable lets a tap outside dismiss the
        // popup, and setFocusable lets it take the back key.
        pop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        // Dims the whole activity window to half opacity while the popup is shown. The dismiss
        // listener sets it back to 1, so anything that closes the popup must go through dismiss.
        lp.alpha = 0.5f;  //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                getActivity().getWindow().setAttributes(lp);
            }
        });
        pop.setAnimationStyle(R.style.main_menu_photo_anim);
        pop.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // One listener serves all three rows: album and camera start the picker with request code
        // 3, and cancel starts nothing. Every choice then closes the popup.
        View.OnClickListener itemsOnClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_album:
                        PictureSelector.create(getActivity()).openGallery(PictureMimeType.ofImage())
                                .compress(true).maxSelectNum(1)
                                .minSelectNum(1)
                                .imageSpanCount(4)
                                .selectionMode(2)
                                .forResult(3);
                        break;
                    case R.id.tv_camera:
                        PictureSelector.create(getActivity())
                                .openCamera(PictureMimeType.ofImage())
                                .compress(true)
                                .forResult(3);
                        break;
                    case R.id.tv_cancel:
                        break;

                }
                closePopupWindow();
            }
        };
        mAlbum.setOnClickListener(itemsOnClick);
        mCamera.setOnClickListener(itemsOnClick);
        mCancel.setOnClickListener(itemsOnClick);

    }

    /**
     * Does nothing when no popup is showing. dismiss() runs the listener that restores window
     * alpha, and clearing pop makes a later call a no-op.
     */
    public void closePopupWindow() {
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    /**
     * The presenter has stored the downloaded file's local path as the file id.
     */
    @Override
    public void getHeadImageSucc() {
        hideLoading();
        // Unlike the other avatar loads, these options set no placeholder, centerCrop or disk
        // cache strategy.
        Glide.with(getContext()).load(MmKv.getInstance().getFileId()).apply(new RequestOptions().circleCrop()
                .error(R.mipmap.userhead)).into(userImg);
    }

    @Override
    public void PostImgSuc(String fileId) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.color.color_f6)
                .circleCrop()
                .error(R.mipmap.userhead)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // Loads the new fileId before storing it. Saving it in MmKv makes onResume and the next
        // onCreateView show the same avatar.
        Glide.with(getContext()).load(fileId).apply(options).into(userImg);

        MmKv.getInstance().setFileId(fileId);
    }
}
