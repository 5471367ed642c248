/*
 * Home screen of the electricity app, shown as a fragment that fills itself from data it asks a
 * presenter for. On creation it binds views, sets up the swipe refresh, menu grid and two banners,
 * then asks HomeElePresenter for home data and a popup advert. The presenter calls back
 * getHomeSuccess, which fills the banners, latest-message text, the current account with its
 * balance and chart, and the menu grid. getHomeSuccess stores the account and menu state in fields
 * and in MmKv, and the click handlers read it later. A broadcast receiver and an event hook
 * refresh parts of the screen, and lifecycle methods stop banners, unregister the receiver and
 * release the presenter and view bindings.
 */
package com.dalneto.czdl.feature.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.welmenix.util.AppUtil;
import com.welmenix.util.DialogUtil;
import com.welmenix.util.GsonUtil;
import com.welmenix.util.LogUtils;
import com.welmenix.util.MmKv;
import com.dalneto.czdl.R;
import com.dalneto.czdl.base.BaseFragment;
import com.dalneto.czdl.bean.Advert;
import com.dalneto.czdl.bean.AdvertBean;
import com.dalneto.czdl.bean.BannerBean;
import com.dalneto.czdl.bean.EleUserQueryBean;
import com.dalneto.czdl.bean.HomeEleBean;
import com.dalneto.czdl.bean.HomeMenuBean;
import com.dalneto.czdl.event.MsgEvent;
import com.dalneto.czdl.feature.activity.H5ContentActivity;
import com.dalneto.czdl.feature.activity.MapActivity;
import com.dalneto.czdl.feature.activity.MenuMoreActivity;
import com.dalneto.czdl.feature.activity.MessageViewActivity;
import com.dalneto.czdl.feature.activity.PaymentRecordActivity;
import com.dalneto.czdl.feature.activity.TransCodeActivity;
import com.dalneto.czdl.feature.adapter.MenuMoreAdapter;
import com.dalneto.czdl.feature.adapter.SpAdapter;
import com.dalneto.czdl.net.contract.HomeEleContract;
import com.dalneto.czdl.net.presenter.HomeElePresenter;
import com.dalneto.czdl.utils.GlideImageLoader;
import com.dalneto.czdl.utils.ReadAssetsJsonUtil;
import com.dalneto.czdl.view.AdvertDialog;
import com.dalneto.czdl.view.AreaChart01View;
import com.dalneto.czdl.view.FullyGridLayoutManager;
import com.example.zhouwei.library.CustomPopWindow;
import com.google.gson.reflect.TypeToken;
import com.yanzhenjie.permission.AndPermission;
import com.youth.banner.Banner;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Implements HomeEleContract.View, so the presenter created in initData reports results through
 * getHomeSuccess and getAdvertDataSuc; the fields below carry those results to the click handlers.
 */
public class HomeElecFragment extends BaseFragment implements HomeEleContract.View {
    @BindView(R.id.qiBanner)
    Banner qiBanner;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.new_msg_tv)
    TextView new_msg_tv;
    @BindView(R.id.tv_accout_check)
    TextView tvAccoutCheck;
    @BindView(R.id.tv_accout_name)
    TextView tvAccoutName;
    @BindView(R.id.tv_accout_fee)
    TextView tvAccoutFee;
    @BindView(R.id.ll_char_touch)
    LinearLayout llCharTouch;
    @BindView(R.id.ll_area_chart)
    LinearLayout llAreaChart;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;
    @BindView(R.id.menu_rv)
    RecyclerView menu_rv;

    /**
     * Holds the ButterKnife binding made in onCreateView; it is released in onDestroy.
     */
    private Unbinder unbinder;
    private HomeElePresenter homeElePresenter;
    private MenuMoreAdapter menuAdapter;
    /**
     * Shared by every navigation handler; each path assigns a new Intent just before
     * startActivity, so nothing from an earlier click is reused.
     */
    private Intent intent;
    /**
     * Set to the first account's number in getHomeSuccess or to the account picked in the popup;
     * it stays null until home data returns at least one account, and is passed as an extra to
     * payment records and to menus keyed "consNo".
     */
    private String consNo;//当前选择的户号
    private String consName;//当前选择的户名
    /**
     * Null until getHomeSuccess gets a non-empty account list; the account popup only fills its
     * list when this is non-null.
     */
    private List<EleUserQueryBean.DataListBean> eleUserList;//所有户号
    /**
     * Built once in initEvent and reused for every AreaChart01View added to llAreaChart.
     */
    private RelativeLayout.LayoutParams layoutParams;//char图的布局
    /**
     * Starts empty and is replaced by the server list plus a trailing "更多" item; the menu click
     * handler relies on that item always being last.
     */
    private List<HomeMenuBean.CyListBean> menuList = new ArrayList<HomeMenuBean.CyListBean>();//菜单数据
    /**
     * Both banner lists are indexed by banner click position; getHomeSuccess replaces them only
     * with non-empty lists, so an empty response leaves the previous images and entries in place.
     */
    private List<BannerBean> bannerList;
    private List<BannerBean> qiBannerList;

    public HomeElecFragment() {
    }

    public static HomeElecFragment newInstance() {
        return new HomeElecFragment();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views must be bound before anything below touches them, since initView and the title use
        // the bound fields.
        View view = inflater.inflate(R.layout.frag_home_elec, container, false);
        unbinder = ButterKnife.bind(this, view);

        tvTitle.setText("智慧用电");

        // The "newMessage" receiver registered here is removed in onDestroyView, so each view
        // creation registers it once and each view teardown drops it.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("newMessage");
        if (getActivity() != null) {
            getActivity().registerReceiver(mBroadcastReceiver, intentFilter);
        }
        // initView runs before initData so the adapter and listeners exist when the presenter
        // starts its requests.
        initView();
        initData();

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sizes the chart area after the view exists, using screen metrics rather than the
        // parent's size.
        initEvent();
    }

    /**
     * 初始化数据请求
     */
    private void initData() {
        // The presenter gets this fragment as its view, so results arrive in getHomeSuccess and
        // getAdvertDataSuc.
        homeElePresenter = new HomeElePresenter(getActivity(),this);
        homeElePresenter.getHomeEleData();
        // The advert is requested only here, once per view creation; refresh and the update event
        // reload home data alone, so the popup advert does not reappear on refresh.
        homeElePresenter.getAdvertData();
    }

    /**
     * 初始化view
     */
    private void initView() {
        //刷新
        srl.setColorSchemeResources(R.color.colorPrimary);
        // The spinner is turned off at once instead of after the response arrives; the null check
        // covers pulls after onDestroy has cleared the presenter.
        srl.setOnRefreshListener(() -> {
            srl.setRefreshing(false);
            if (homeElePresenter != null) {
                homeElePresenter.getHomeEleData();
            }
        });

        // Four columns in a vertical grid; nested scrolling is turned off so the grid scrolls with
        // the enclosing page instead of on its own.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getContext(), 4, GridLayoutManager.VERTICAL, false);
        menu_rv.setLayoutManager(manager);
        menu_rv.setNestedScrollingEnabled(false);
        menuAdapter = new MenuMoreAdapter(getContext());
        menu_rv.setAdapter(menuAdapter);
        menuAdapter.setShowRight(false);
        // Routes a menu tap to an activity: the tapped item's menuCode is looked up in the asset
        // file activity_intent.json, and the matching entry gives the activity class name, the
        // extra's key and which account check applies.
        menuAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (AppUtil.isFastClick()) {
                return;
            }

            // The last position is the synthetic "更多" item added in getHomeSuccess; it has no
            // menuCode, so it must be caught here before any menuCode is read.
            if (position == menuList.size() - 1) {//更多
                intent = new Intent(getActivity(), MenuMoreActivity.class);
                startActivity(intent);
            } else {
                // A menuCode of "0" or a menuStatus of "02" stops the tap with the "功能未开发" toast
                // before the asset file is read.
                if (menuList.get(position).getMenuCode().equals("0")) {
                    showText("功能未开发");
                    return;
                }
                //已失效
                if (menuList.get(position).getMenuStatus().equals("02")) {
                    showText("功能未开发");
                    return;
                }

                // The asset file is parsed again on every tap; a missing file, a missing
                // "itemjson" array or an empty parsed list ends the tap silently with no toast.
                org.json.JSONObject jsonObjectData = ReadAssetsJsonUtil.getJSONObject("activity_intent.json", getActivity());
                if (jsonObjectData == null) {
                    return;
                }

                JSONArray jsonArray = null;
                try {
                    jsonArray = jsonObjectData.getJSONArray("itemjson");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (jsonArray == null) {
                    return;
                }
                List<HomeMenuBean.CyListBean> dataList = GsonUtil.parseJson(jsonArray.toString(), new TypeToken<List<HomeMenuBean.CyListBean>>() {
                });
                if (dataList == null || dataList.size() == 0) {
                    return;
                }
                // Counts the asset entries whose menuCode matches; it stays 0 when nothing
                // matches, which triggers the toast after the loop. If several entries match, each
                // one that resolves starts its own activity.
                int clickPosition = 0;
                for (int i = 0; i < dataList.size(); i++) {
                    HomeMenuBean.CyListBean itemData = dataList.get(i);
                    if (menuList.get(position).getMenuCode().equals(itemData.getMenuCode())) {

                        clickPosition = clickPosition + 1;
                        Class clazz = null;
                        try {
                            // The activity class name is the fixed package plus menuPathAndroid,
                            // e.g. "PaymentRecordActivity" gives
                            // com.dalneto.czdl.feature.activity.PaymentRecordActivity; if no such
                            // class loads, the toast shows and the whole handler returns, ending
                            // the loop.
                            String activityClazzName = "com.dalneto.czdl.feature.activity." + itemData.getMenuPathAndroid();
                            clazz = Class.forName(activityClazzName);
                        } catch (ClassNotFoundException e) {
                            e.printStackTrace();
                        }
                        if (clazz == null) {
                            showText("功能未开发");
                            return;
                        }
                        LogUtils.logE("clazz========" + clazz);
                        // A null menuPathIos means no account check. The extra's key is the
                        // entry's menuIcon: "consNo" sends the current account number, "listData"
                        // sends the whole account list as Serializable, and any other key sends
                        // the entry's menuStatus as its value.
                        if (itemData.getMenuPathIos() == null) {
                            intent = new Intent(getActivity(), clazz);
                            if ("consNo".equals(itemData.getMenuIcon())) {
                                intent.putExtra(itemData.getMenuIcon(), consNo);
                            } else if ("listData".equals(itemData.getMenuIcon())) {
                                intent.putExtra(itemData.getMenuIcon(), (Serializable) eleUserList);
                            } else {
                                LogUtils.logE("clazz==" + itemData.getMenuIcon() + "-" + itemData.getMenuStatus());
                                intent.putExtra(itemData.getMenuIcon(), itemData.getMenuStatus());
                            }
                            startActivity(intent);
                        } else {
                            // With menuPathIos "0", the three listed codes open directly; every
                            // other code opens only when MmKv reports real-name auth, otherwise a
                            // toast shows.
                            if ("0".equals(itemData.getMenuPathIos())) {
                                //ydcx  zfgd  dldfcx 这三个菜单不需要实名认证
                                if ("ydcx".equals(itemData.getMenuCode()) || "zfgd".equals(itemData.getMenuCode()) || "dldfcx".equals(itemData.getMenuCode())) {
                                    intent = new Intent(getActivity(), clazz);
                                    if ("consNo".equals(itemData.getMenuIcon())) {
                                        intent.putExtra(itemData.getMenuIcon(), consNo);
                                    } else if ("listData".equals(itemData.getMenuIcon())) {
                                        intent.putExtra(itemData.getMenuIcon(), (Serializable) eleUserList);
                                    } else {
                                        LogUtils.logE("clazz==" + itemData.getMenuIcon() + "-" + itemData.getMenuStatus());
                                        intent.putExtra(itemData.getMenuIcon(), itemData.getMenuStatus());
                                    }
                                    startActivity(intent);
                                } else if (!MmKv.getInstance().getIsAuth()) {
                                    showText("账户未进行实名认证");
                                } else {
                                    intent = new Intent(getActivity(), clazz);
                                    if ("consNo".equals(itemData.getMenuIcon())) {
                                        intent.putExtra(itemData.getMenuIcon(), consNo);
                                    } else if ("listData".equals(itemData.getMenuIcon())) {
                                        intent.putExtra(itemData.getMenuIcon(), (Serializable) eleUserList);
                                    } else {
                                        LogUtils.logE("clazz==" + itemData.getMenuIcon() + "-" + itemData.getMenuStatus());
                                        intent.putExtra(itemData.getMenuIcon(), itemData.getMenuStatus());
                                    }
                                    startActivity(intent);
                                }
                            } else if ("1".equals(itemData.getMenuPathIos())) {
                                if (!MmKv.getInstance().getIsHuzhu()) {
                                    showText("账户未进行户主认证");
                                } else {
                                    intent = new Intent(getActivity(), clazz);
                                    if ("consNo".equals(itemData.getMenuIcon())) {
                                        intent.putExtra(itemData.getMenuIcon(), consNo);
                                    } else {
                                        intent.putExtra(itemData.getMenuIcon(), itemData.getMenuStatus());
                                    }
                                    startActivity(intent);
                                }
                            }
                        }
                    }
                }
                // Reached only after the loop; it fires only when no asset entry shared the tapped
                // menuCode.
                if (clickPosition==0){
                    showText("功能未开发");
                }
            }
        });

        // Banner click positions index into this list, so it must keep the same order as the photo
        // list built from it in getHomeSuccess; the fast-click check drops repeated taps.
        qiBannerList = new ArrayList<>();
        qiBanner.setOnBannerListener(position -> {
            if (AppUtil.isFastClick()) {
                return;
            }
            intent = new Intent(getActivity(), H5ContentActivity.class);
            intent.putExtra("pageName", qiBannerList.get(position).getDvaName());
            intent.putExtra("pageUrl", qiBannerList.get(position).getDvaUrl());
            startActivity(intent);
        });

        bannerList = new ArrayList<>();
        // Same scheme as the top banner: the position picks the entry whose name and URL are
        // handed to H5ContentActivity.
        banner.setOnBannerListener(position -> {
            if (AppUtil.isFastClick()) {
                return;
            }
            intent = new Intent(getActivity(), H5ContentActivity.class);
            intent.putExtra("pageName", bannerList.get(position).getDvaName());
            intent.putExtra("pageUrl", bannerList.get(position).getDvaUrl());
            startActivity(intent);
        });
    }

    /**
     * 初始化业务
     */
    private void initEvent() {
        // 控制图表的大小
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // The touch container takes 45% of the screen height and the chart 35%, centred in its
        // parent; on a 2000-pixel-high screen that is 900 and 700 pixels, both full screen width.
        int screenWidth = displayMetrics.widthPixels;
        layoutParams = new RelativeLayout.LayoutParams(screenWidth, (int) (displayMetrics.heightPixels * 0.35));
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(screenWidth, (int) (displayMetrics.heightPixels * 0.45));// 设置布局参数
        llCharTouch.setLayoutParams(layoutParams1);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);//设置图表的位置
    }

    /**
     * ButterKnife routes these five bound views here; the fee view passes consNo, which is still
     * null if no account has loaded yet.
     */
    @OnClick({R.id.new_msg_rl, R.id.tv_accout_fee, R.id.tv_accout_check, R.id.website_rl,R.id.trans_code_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.new_msg_rl:
                if (AppUtil.isFastClick()) {
                    return;
                }
                intent = new Intent(getActivity(), MessageViewActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_accout_check:
                if (AppUtil.isFastClick()) {
                    return;
                }
                showAccoutPop();
                break;
            case R.id.tv_accout_fee:
                intent = new Intent(getActivity(), PaymentRecordActivity.class);
                intent.putExtra("consNo", consNo);
                startActivity(intent);
                break;
            case R.id.website_rl://营业网点地图
                if (AppUtil.isFastClick()) {
                    return;
                }
                toGaoDeMap();
                break;
            case R.id.trans_code_rl:
                if (AppUtil.isFastClick()){
                    return;
                }
                intent = new Intent(getActivity(), TransCodeActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }


    /**
     * 跳转高德
     */
    private void toGaoDeMap() {
        if (getActivity() == null) {
            return;
        }
        // Only fine location is checked, through the package manager for this app. If it is
        // granted the map opens at once; otherwise a dialog explains the need and, on confirm,
        // asks for coarse and fine location, opening the map only when they are granted. A denial
        // does nothing.
        int result = getActivity().getPackageManager().checkPermission("android.permission.ACCESS_FINE_LOCATION", getActivity().getPackageName());

        if (result == PackageManager.PERMISSION_GRANTED){
            intent = new Intent(getActivity(), MapActivity.class);
            startActivity(intent);
        } else {
            showAlertDialog("权限申请", "为了更好的进行导航业务，需要获取定位权限"
                    , new DialogUtil.DialogButtonClickListener() {
                        @Override
                        public void onPositiveButtonClick(DialogInterface dialog) {
                            AndPermission.with(getActivity())
                                    .runtime()
                                    .permission("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")
                                    .onGranted(permissions -> {
                                        intent = new Intent(getActivity(), MapActivity.class);
                                        startActivity(intent);
                                    })
                                    .onDenied(permissions -> {

                                    })
                                    .start();

                        }

                        @Override
                        public void onNegativeButtonClick(DialogInterface dialog) {
                            dialog.dismiss();
                        }
                    });
        }
    }

    /**
     * 显示户号选择弹窗
     */
    private void showAccoutPop() {
        // The popup hangs below the account selector; when eleUserList is null it still appears
        // but has no rows and no click handler.
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.check_accout_pop, null);
        CustomPopWindow windowBuilder = new CustomPopWindow.PopupWindowBuilder(getActivity())
                .setView(contentView)//显示的布局，还可以通过设置一个View
                .create()//创建PopupWindow
                .showAsDropDown(tvAccoutCheck, 0, 0);//显示PopupWindow

        ListView lv_deveiceid = contentView.findViewById(R.id.lv_accout);
        if (eleUserList != null) {
            lv_deveiceid.setAdapter(new SpAdapter(eleUserList, getActivity()));
            // Picking a row makes that account current: the old chart is removed, the number and
            // name are saved to the fields, labels and MmKv, the prepaid balance shows after "￥：",
            // a chart for that row index is added, and the popup is closed.
            lv_deveiceid.setOnItemClickListener((parent, view, position, id) -> {
                llAreaChart.removeAllViews();
                consNo = eleUserList.get(position).getConsNo();
                tvAccoutCheck.setText(consNo);
                MmKv.getInstance().setConsNo(consNo);
                consName = eleUserList.get(position).getConsName();
                tvAccoutName.setText(consName);
                MmKv.getInstance().setConsName(consName);
                String prepayBal = eleUserList.get(position).getPrepayBal();
                tvAccoutFee.setText("￥：" + prepayBal);

                AreaChart01View ndChart01View = new AreaChart01View(getActivity(), eleUserList, position, consNo);
                llAreaChart.addView(ndChart01View, layoutParams);
                windowBuilder.dissmiss();
            });
        }
    }

    /**
     * 首页数据请求回调
     */
    @Override
    public void getHomeSuccess(HomeEleBean dataBean) {
        // 广告数据
        if (dataBean != null && dataBean.getQiAdvertising().getData() != null) {
            // Each section of the response is handled on its own. For the top banner, photo URLs
            // are collected in list order so a banner position maps back to the same qiBannerList
            // entry when clicked.
            List<BannerBean> qiDataList = dataBean.getQiAdvertising().getData().getDataList();
            if (qiDataList != null && qiDataList.size() != 0) {
                qiBannerList = qiDataList;
                List<String> photoList = new ArrayList<>();
                for (int i=0;i<qiBannerList.size();i++){
                    photoList.add(qiBannerList.get(i).getDvaPhoto());
                }
                qiBanner.setImages(photoList)
                        .setImageLoader(new GlideImageLoader())
                        .start();
                qiBanner.setIndicatorGravity(7);
            }
        }
        //广告数据
        if (dataBean != null && dataBean.getAdvertising().getData() != null) {
            // The lower banner follows the same order-matching scheme, using bannerList.
            List<BannerBean> dataList = dataBean.getAdvertising().getData().getDataList();
            if (dataList != null && dataList.size() != 0) {
                bannerList = dataList;
                List<String> photoList = new ArrayList<>();
                for (int i=0;i<bannerList.size();i++){
                    photoList.add(bannerList.get(i).getDvaPhoto());
                }
                banner.setImages(photoList)
                        .setImageLoader(new GlideImageLoader())
                        .start();
                banner.setIndicatorGravity(7);
            }
        }
        //获取最新消息
        if (dataBean != null && dataBean.getBewestMessage() != null) {
            // A returnCode of 1001 shows the server's message instead of data; otherwise the first
            // message's title and content, joined by six spaces, replace the message text.
            // Selecting the view sets the selected state that a scrolling marquee TextView needs.
            if (dataBean.getBewestMessage().getReturnCode() == 1001) {
                showText(dataBean.getBewestMessage().getReturnMsg());
            } else {
                List<HomeEleBean.BewestMessageBean.DataBeanX.DataListBeanX> msgList = dataBean.getBewestMessage().getData().getDataList();
                if (msgList != null && msgList.size() != 0) {
                    String msg_txt = msgList.get(0).getMessageTitle() + "      " + msgList.get(0).getMessageContent();
                    new_msg_tv.setText(msg_txt);
                    new_msg_tv.setSelected(true);
                }
            }
        }
        //获取用户户号列表
        if (dataBean != null && dataBean.getBindUser() != null) {
            // For the account list, a 1001 code shows the server's message. Otherwise every
            // response resets the selection to the first account, even if another was picked in
            // the popup, and stores its number, name, the whole list as JSON, and a householder
            // flag (true only when getIsHuzhu is "1") in MmKv.
            if (dataBean.getBindUser().getReturnCode() == 1001) {
                showText(dataBean.getBindUser().getReturnMsg());
            } else {
                List<EleUserQueryBean.DataListBean> userList = dataBean.getBindUser().getData().getDataList();
                if (userList != null && userList.size() > 0) {
                    eleUserList = userList;

                    consNo = userList.get(0).getConsNo();
                    tvAccoutCheck.setText(consNo);
                    MmKv.getInstance().setConsNo(consNo);
                    MmKv.getInstance().setConList(GsonUtil.toJsonStr(userList));
                    MmKv.getInstance().setIsHuzhu(userList.get(0).getIsHuzhu().equals("1"));
                    consName = userList.get(0).getConsName();
                    tvAccoutName.setText(consName);
                    MmKv.getInstance().setConsName(consName);
                    String prepayBal = userList.get(0).getPrepayBal();
                    tvAccoutFee.setText("￥：" + prepayBal);
                    //char图
                    llAreaChart.removeAllViews();
                    AreaChart01View ndChart01View = new AreaChart01View(getActivity(), userList, 0, consNo);
                    llAreaChart.addView(ndChart01View, layoutParams);
                }
            }
        }
        //首页菜单
        if (dataBean != null && dataBean.getUserMenu() != null) {
            // The "更多" item gets only a path and a name, so its menuCode stays null; it is
            // appended to the received list itself, which then becomes menuList and the adapter's
            // data.
            if (dataBean.getUserMenu().getReturnCode() == 1001) {
                showText(dataBean.getUserMenu().getReturnMsg());
            } else {
                List<HomeMenuBean.CyListBean> cyList = dataBean.getUserMenu().getData().getCyList();
                if (cyList != null) {
                    HomeMenuBean.CyListBean itemData = new HomeMenuBean.CyListBean();
                    itemData.setMenuPathAndroid("MenuMoreActivity");
                    itemData.setMenuName("更多");
                    cyList.add(itemData);
                    menuList = cyList;
                    if (menuAdapter != null) {
                        menuAdapter.setNewData(menuList);
                    }
                }
            }
        }
    }

    /**
     * 弹框广告请求数据回调
     */
    @Override
    public void getAdvertDataSuc(AdvertBean dataBean) {
        // Only the first advert's photo is shown, and nothing shows for an empty or null list.
        List<Advert> dataList = dataBean.getDataList();
        if (dataList != null && dataList.size() > 0) {
            showAdvertDialog(dataList.get(0).getDvaPhoto());
        }
    }

    /**
     * 弹框广告
     */
    private void showAdvertDialog(String dvaPhoto) {
        AdvertDialog alertDialog = new AdvertDialog(getContext());
        alertDialog.setDvaPhoto(dvaPhoto);
        // With cancel and outside touch both disabled, only the dialog's bottom click listener
        // dismisses it.
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setOnClickBottomListener(alertDialog::dismiss);
        alertDialog.show();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Banners autoplay only while the fragment is started; onStop stops them. The null checks
        // cover calls when no view is bound.
        if (banner != null) {
            banner.startAutoPlay();
        }
        if (qiBanner != null) {
            qiBanner.startAutoPlay();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (banner != null) {
            banner.stopAutoPlay();
        }
        if (qiBanner != null) {
            qiBanner.stopAutoPlay();
        }
    }

    /**
     * 接收刷新首页数据的事件
     */
    @Override
    public void onMsgEvent(MsgEvent msgEvent) {
        // Only "updateHomeEleData" is handled here, and it reloads home data without the advert;
        // the null check skips it after onDestroy.
        super.onMsgEvent(msgEvent);
        if ("updateHomeEleData".equals(msgEvent.getMsg())) {
            if (homeElePresenter != null) {
                homeElePresenter.getHomeEleData();
            }
        }
    }

    /**
     * 接收消息广播，更新最新消息
     */
    private final BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Replaces the message text with the broadcast's "content" extra; the null check
            // covers broadcasts that arrive when no view is bound.
            String action = intent.getAction();
            if ("newMessage".equals(action)) {
                String content = intent.getStringExtra("content");
                if (new_msg_tv != null) {
                    new_msg_tv.setText(content);
                    new_msg_tv.setSelected(true);
                }

            }
        }
    };

    @Override
    public void onDestroyView() {
        // Pairs with the registration in onCreateView; unregisterReceiver throws
        // IllegalArgumentException for a receiver that was never registered, such as when
        // getActivity was null during onCreateView, and that case is caught here.
        if (getActivity() != null) {
            try {
                getActivity().unregisterReceiver(mBroadcastReceiver);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Clearing and nulling the presenter makes the refresh and event handlers skip requests
        // after this point; the view binding is released here as well.
        if (homeElePresenter != null) {
            homeElePresenter.clear();
            homeElePresenter = null;
        }

        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }

        super.onDestroy();
    }
}
