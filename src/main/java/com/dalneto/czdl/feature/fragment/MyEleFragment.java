/*
 * Fragment that shows the user's selected electricity account (name, balance and an area chart),
 * two image banners, a scrolling latest-message line and a grid of menu shortcuts. onCreateView
 * binds the views, creates two presenters and fires their requests. The presenters answer through
 * the contract callbacks (Success, getBannerSucc1/2, getgetNewMessageSucc, getMainModuleSucc),
 * which fill the views and the shared fields. Those fields are the account list, the selected
 * ConsNo/ConsName, the shortcut list and the banner lists, and the click handlers read them later.
 * initEvent, run from onViewCreated, builds the layout params that every chart insertion uses.
 */
package com.dalneto.czdl.feature.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.welmenix.net.mmKv;
import com.welmenix.util.AppUtil;
import com.welmenix.util.GsonUtil;
import com.dalneto.czdl.R;
import com.dalneto.czdl.base.BaseFragment;
import com.dalneto.czdl.bean.BannerListBean;
import com.dalneto.czdl.bean.EleUserQueryBean;
import com.dalneto.czdl.bean.MessageResBean;
import com.dalneto.czdl.bean.MoreItemChooseReqBean;
import com.dalneto.czdl.bean.MsgReqBean;
import com.dalneto.czdl.feature.activity.EleSelectActivity;
import com.dalneto.czdl.feature.activity.H5showActivity;
import com.dalneto.czdl.feature.activity.MapActivity;
import com.dalneto.czdl.feature.activity.MessageViewActivity;
import com.dalneto.czdl.feature.activity.MoreItemChooseActivity;
import com.dalneto.czdl.feature.activity.PaymentRecordActivity;
import com.dalneto.czdl.feature.activity.SearchscheduleActivity;
import com.dalneto.czdl.feature.adapter.MyChooseAdapter;
import com.dalneto.czdl.feature.adapter.SpAdapter;
import com.dalneto.czdl.net.contract.MoreItemChooseContract;
import com.dalneto.czdl.net.contract.MyEleFrgContract;
import com.dalneto.czdl.net.presenter.MoreItemChoosePresenter;
import com.dalneto.czdl.net.presenter.MyEleFrgPresenter;
import com.dalneto.czdl.utils.GlideImageLoader;
import com.dalneto.czdl.utils.ReadAssetsJsonUtil;
import com.dalneto.czdl.view.AreaChart01View;
import com.dalneto.czdl.view.MyGridView;
import com.example.zhouwei.library.CustomPopWindow;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.reflect.TypeToken;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyEleFragment extends BaseFragment implements MyEleFrgContract.View,MoreItemChooseContract.View {
    @BindView(R.id.banner1)
    Banner banner1;
    @BindView(R.id.tv_new_msg)
    TextView tvNewMsg;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.action_bar)
    AppBarLayout actionBar;
    @BindView(R.id.img_setting)
    ImageView imgSetting;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_accout_name)
    TextView tvAccoutName;
    @BindView(R.id.tv_accout_check)
    TextView tvAccoutCheck;
    @BindView(R.id.tv_accout_fee)
    TextView tvAccoutFee;
    @BindView(R.id.payfee)
    TextView payfee;
    @BindView(R.id.ll_char_touch)
    LinearLayout llCharTouch;
    @BindView(R.id.tv_website)
    TextView tvWebsite;
    @BindView(R.id.tv_schedule)
    TextView tvSchedule;
    @BindView(R.id.tv_more_show)
    TextView tvMoreShow;
    @BindView(R.id.rv_choosed)
    MyGridView rvChoosed;
    @BindView(R.id.banner2)
    Banner banner2;
    /**
     * Holds the ButterKnife binding created in onCreateView.
     */
    private Unbinder unbinder;
    @BindView(R.id.ellctrocheck)
    TextView ellctrocheck;
    @BindView(R.id.businesstransaction)
    TextView businesstransaction;
    @BindView(R.id.ll_area_chart)
    LinearLayout llAreaChart;
    /**
     * Loads accounts, banners and the latest message, and reports back through the
     * MyEleFrgContract.View methods.
     */
    private MyEleFrgPresenter presenter;
    /**
     * Loads the shortcut modules, and reports back through getMainModuleSucc.
     */
    private MoreItemChoosePresenter presenter1;
    /**
     * Filled in Success with one ConsNo per account, in list order.
     */
    private String[] mItems ;
    /**
     * Number of the account currently shown. Success sets it to the first account and a pick in
     * showPop changes it. It is passed on to the account-bound screens.
     */
    private String ConsNo;
    /**
     * Holder name of the account currently shown, kept in step with ConsNo.
     */
    private String ConsName;
    /**
     * Size of the chart container: full width by 45% of the screen height, set in initEvent.
     */
    private LinearLayout.LayoutParams layoutParams2;
    /**
     * Size and centring of each AreaChart01View added to llAreaChart, set in initEvent.
     */
    private RelativeLayout.LayoutParams layoutParams;
    ListView lv_accout;
    /**
     * Account list from the last non-empty Success. It stays null until then, and showPop checks
     * for that.
     */
    List<EleUserQueryBean.DataListBean> templistdata;
    /**
     * Shortcut entries shown in the grid, with the "more" entry last. It starts empty so that a
     * grid click before loading matches no position.
     */
    List<MoreItemChooseReqBean.cyBean> tempList = new ArrayList<>();
    /**
     * Entries behind banner1, in the same order as its images, so a click position indexes
     * straight into this list.
     */
    List<BannerListBean.BannerBean> dataList1;
    List<BannerListBean.BannerBean> dataList2;
    /**
     * Request for the latest message. It is filled with a service code and the stored user GUID
     * before the call.
     */
    MsgReqBean msgReqBean = new MsgReqBean();
    MsgReqBean.DataBean dataBean = new MsgReqBean.DataBean();
    public static MyEleFragment newInstance() {
        return new MyEleFragment();
    }
    public MyEleFragment() {
        // Required empty public constructor
    }
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_myelctro, container, false);
        // Binding must happen before any bound view is touched below.
        unbinder = ButterKnife.bind(this, view);
        tvTitle.setText("数字郴电");
        presenter = new MyEleFrgPresenter(getActivity(), this);
        presenter1=new MoreItemChoosePresenter(getActivity(),this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("newMessage");
        // Registered against the hosting activity. onDestroyView unregisters it, so each view
        // creation pairs one registration with one removal.
        getActivity().registerReceiver(mBroadcastReceiver,filter);
        // The following requests run asynchronously. Their results arrive through the contract
        // callbacks further down.
        presenter.getAccout();
        presenter.getBanner1("01");
        presenter.getBanner2("02");
        msgReqBean.setServiceCode("szcdAppService47");
        dataBean.setUserGuid(mmKv.getInstance().getUserGuid());
        msgReqBean.setData(dataBean);
        presenter.getNewMessage(msgReqBean);
        presenter1.getMainModule("01");
        banner1.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // isFastClick guards against opening the same screen twice from a quick double
                // tap. The same guard is used on most click paths below.
                if (!AppUtil.isFastClick()) {
                    Intent intent = new Intent(getActivity(), H5showActivity.class);
                    // Position comes from the banner and matches dataList1 because getBannerSucc1
                    // built the image list in the same order.
                    intent.putExtra("bannerUrl", dataList1.get(position).getDvaUrl());
                    intent.putExtra("bannerName", dataList1.get(position).getDvaName());
                    startActivity(intent);
                }
            }
        });
        banner2.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                if (!AppUtil.isFastClick()) {
                    Intent intent = new Intent(getActivity(), H5showActivity.class);
                    intent.putExtra("bannerUrl", dataList2.get(position).getDvaUrl());
                    intent.putExtra("bannerName", dataList2.get(position).getDvaName());
                    startActivity(intent);
                }
            }
        });
        return view;
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has bound the views, so initEvent can size and wire them.
        initEvent();
    }
    private void initEvent() {
        tvWebsite.setText(Html.fromHtml( " 网点导航"+"<br>"+"<font color=\"#999999\" >"+"<small>"+"查询附近营业厅"+"</small></font></br>"));
        // Heights are derived from the screen height. For example, a 2000 px tall screen gives the
        // chart 700 px (0.35) and its container 900 px (0.45). Both span the full width.
        DisplayMetrics dm = getResources().getDisplayMetrics();// 获取屏幕宽度
        int screenWidth = dm.widthPixels;// 窗口宽度
        int screenheightwidth=(int) (dm.heightPixels*0.35);
        int layoutheightwidth=(int) (dm.heightPixels*0.45);
        layoutParams = new RelativeLayout.LayoutParams(screenWidth, screenheightwidth);
        layoutParams2=new LinearLayout.LayoutParams(screenWidth,layoutheightwidth);
        // Only the container gets its size here. layoutParams is kept and applied when a chart is
        // added in Success or showPop.
        llCharTouch.setLayoutParams(layoutParams2);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);

        rvChoosed.setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // getMainModuleSucc always appends the "more" entry last. So with 5 loaded
                        // shortcuts plus that entry, position 5 opens the chooser and positions 0
                        // to 4 are routed below.
                        if (position==tempList.size()-1){
                            if (!AppUtil.isFastClick()) {
                                Intent intent = new Intent(getActivity(), MoreItemChooseActivity.class);
                                // Request code 100. onActivityResult reloads the shortcut list
                                // whatever codes come back.
                                startActivityForResult(intent, 100);
                            }
                        }else {
                            // A menu code of "0" marks an entry that has no screen, so only a
                            // toast is shown.
                            if(tempList.get(position).getMenuCode().equals("0")){
                                showToast("功能未开发");
                                return;
                            }
                            // The asset file maps each menu code to a class simple name under
                            // com.dalneto.czdl.feature.activity; the tapped entry's code is
                            // matched against every item in it.
                            JSONObject json = ReadAssetsJsonUtil.getJSONObject("activity_intent.json",getActivity());
                            JSONArray resultJsonArray = null;
                            try {
                                resultJsonArray = json.getJSONArray("itemjson");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // The asset entries are parsed into the same bean type as the grid
                            // entries so their menu codes can be compared directly.
                            List<MoreItemChooseReqBean.cyBean> list = GsonUtil.parseJson(resultJsonArray.toString(),new TypeToken<List<MoreItemChooseReqBean.cyBean>>() {});
                            // Every asset entry whose code equals the tapped one is handled. Each
                            // match resolves and may start its own activity.
                            for (int i=0;i<list.size();i++){
                             if (tempList.get(position).getMenuCode().equals(list.get(i).getMenuCode())){
                              Class<?> clazz= null;
                              try {
                                // menuPathAndroid holds only the simple class name; the package
                                // prefix is added here. An unknown name leaves clazz null, which
                                // leads to the toast in the else branch.
                                clazz = Class.forName("com.dalneto.czdl.feature.activity."+list.get(i).getMenuPathAndroid());
                              } catch (ClassNotFoundException e) {
                               e.printStackTrace();
                              }
                              if (clazz!=null){
                                  // menuPathIos serves as the access gate here. null means no
                                  // check, "0" requires real-name authentication, and "1" requires
                                  // householder status. Any other value starts nothing.
                                  if (list.get(i).getMenuPathIos()==null){
                                      Intent intent = new Intent(getActivity(),clazz );
                                      // menuIcon is used as the extra key. "ConsNo" sends the
                                      // selected account number plus its name, "listdata" sends
                                      // the whole account list, and any other key carries
                                      // menuStatus.
                                      if ("ConsNo".equals(list.get(i).getMenuIcon())){
                                          intent.putExtra(list.get(i).getMenuIcon(), ConsNo);
                                          intent.putExtra("ConsName", ConsName);
                                      }else if ("listdata".equals(list.get(i).getMenuIcon())){
                                          intent.putExtra(list.get(i).getMenuIcon(),(Serializable)templistdata);
                                      }else{
                                          intent.putExtra(list.get(i).getMenuIcon(), list.get(i).getMenuStatus());
                                          Log.e("clazz",list.get(i).getMenuIcon()+"-"+list.get(i).getMenuStatus());
                                      }
                                      startActivity(intent);
                                  }else if("0".equals(list.get(i).getMenuPathIos())){
                                      if (!mmKv.getInstance().getIsAuth()){
                                          showToast("账户未进行实名认证");
                                      }else {
                                          Intent intent = new Intent(getActivity(),clazz );
                                          if ("ConsNo".equals(list.get(i).getMenuIcon())){
                                              intent.putExtra(list.get(i).getMenuIcon(), ConsNo);
                                              intent.putExtra("ConsName", ConsName);
                                          }else if ("listdata".equals(list.get(i).getMenuIcon())){
                                              intent.putExtra("listdata",(Serializable)templistdata);
                                          }else{
                                              intent.putExtra(list.get(i).getMenuIcon(), list.get(i).getMenuStatus());
                                              Log.e("clazz",list.get(i).getMenuIcon()+"-"+list.get(i).getMenuStatus());
                                          }
                                          startActivity(intent);
                                      }
                                  }else if ("1".equals(list.get(i).getMenuPathIos())){
                                      // The householder flag read here is the one Success stored
                                      // from the first account's isHuzhu field.
                                      if (!mmKv.getInstance().getIsHuzhu()){
                                          showToast("账户未进行户主认证");
                                      }else {
                                          Intent intent = new Intent(getActivity(),clazz );
                                          // Unlike the other two gates, this branch has no
                                          // "listdata" case, so such an entry would receive
                                          // menuStatus under that key.
                                          if ("ConsNo".equals(list.get(i).getMenuIcon())){
                                              intent.putExtra(list.get(i).getMenuIcon(), ConsNo);
                                              intent.putExtra("ConsName", ConsName);
                                          }else{
                                              intent.putExtra(list.get(i).getMenuIcon(), list.get(i).getMenuStatus());
                                              Log.e("clazz",list.get(i).getMenuIcon()+"-"+list.get(i).getMenuStatus());
                                          }
                                          startActivity(intent);
                                      }
                                  }
                              }else{
                                  showToast("功能未开发");
                              }
                             }
                            }
                        }

                    }
                });
    }
    @Override
    public void getMainModuleSucc(List<MoreItemChooseReqBean.cyBean> tmp,List<MoreItemChooseReqBean.cyBean> list2){
        MoreItemChooseReqBean.cyBean cyBean=new MoreItemChooseReqBean.cyBean();
        cyBean.setMenuName("更多");
        cyBean.setMenuPathAndroid("MoreItemChooseActivity");
        tmp.add(cyBean);

        tempList=tmp;
        MyChooseAdapter adapter = new MyChooseAdapter(tmp, getActivity(),false);
        // Four columns are set each time, so a reload after onActivityResult rebuilds the grid
        // with a fresh adapter.
        rvChoosed.setNumColumns(4);
        rvChoosed.setAdapter(adapter);
    }
    @OnClick({2131362076, 2131362500, 2131361958, 2131362869, 2131362743, 2131362844, 2131362818, 2131362801,
            2131362744, 2131362309})
    public void onViewClicked(View view) {
        // Cases are matched by view id. Ids that reach this method but have no case of their own
        // fall to the default and do nothing.
        switch (view.getId()) {
            case R.id.tv_new_msg:
                if (!AppUtil.isFastClick()) {
                    Intent intent = new Intent(getActivity(), MessageViewActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tv_accout_check:
                showPop();
                break;
            case R.id.tv_accout_fee:
                Intent intent1 = new Intent(getActivity(), PaymentRecordActivity.class);
                // Opens the payment records for the currently selected account. There is no
                // fast-click guard on this path.
                intent1.putExtra("ConsNo", ConsNo);
                startActivity(intent1);
                break;
            case R.id.tv_website:
                if (!AppUtil.isFastClick()) {
                    Intent intent2 = new Intent(getActivity(), MapActivity.class);
                    startActivity(intent2);
                }
                break;
            case R.id.tv_schedule:
                if (!AppUtil.isFastClick()) {
                    // The schedule search needs real-name authentication, read from mmKv, and
                    // otherwise shows a toast.
                    if (mmKv.getInstance().getIsAuth()){
                        Intent intent3 = new Intent(getActivity(), SearchscheduleActivity.class);
                        startActivity(intent3);
                    }else {
                        showToast("账户未进行实名认证");
                    }
                }
                break;
            case R.id.tv_more_show:
                break;
            case R.id.businesstransaction:
                if (!AppUtil.isFastClick()) {
                    if (mmKv.getInstance().getIsAuth()){
                        Intent intent3 = new Intent(getActivity(), EleSelectActivity.class);
                        // IsEle tells EleSelectActivity which entry point was used: false for
                        // business handling and true for the electricity check below.
                        intent3.putExtra("IsEle",false);
                        MyEleFragment.this.startActivity(intent3);
                    }else {
                        showToast("账户未进行实名认证");
                    }
                }
                break;
            case R.id.ellctrocheck:
                if (!AppUtil.isFastClick()) {
                    if (mmKv.getInstance().getIsAuth()){
                        Intent intent3 = new Intent(getActivity(), EleSelectActivity.class);
                        intent3.putExtra("IsEle",true);
                        MyEleFragment.this.startActivity(intent3);
                    }else {
                        showToast("账户未进行实名认证");
                    }
                }
                break;
            default:
                break;
        }
    }
    /**
     * Shows the account picker as a drop-down anchored under the account number view. If Success
     * has not delivered a list yet, the popup opens with no adapter.
     */
    private void showPop() {

        View v = LayoutInflater.from(getActivity()).inflate(R.layout.check_accout_pop, null);
        CustomPopWindow mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                .setView(v)
                .create()
                .showAsDropDown(tvAccoutCheck, 0, 0);
        lv_accout = v.findViewById(R.id.lv_accout);
        if (templistdata != null) {
            lv_accout.setAdapter(new SpAdapter(templistdata, getActivity()));
            lv_accout.setOnItemClickListener(new AdapterView.OnItemClickListener() {  //点击事件
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Old charts are removed before the new one is added, so the container only
                    // ever holds the chart of the picked account.
                    llAreaChart.removeAllViews();
                    ConsNo = templistdata.get(position).getConsNo();
                    // The pick is written to both the fields and mmKv, so the in-memory and stored
                    // selection stay the same.
                    mmKv.getInstance().setConsNo(ConsNo);
                    tvAccoutCheck.setText(ConsNo);
                    ConsName=templistdata.get(position).getConsName();
                    mmKv.getInstance().setConsName(ConsName);
                    tvAccoutName.setText("户名:" + templistdata.get(position).getConsName());
                    tvAccoutFee.setText("余额(元):  " + templistdata.get(position).getPrepayBal());
                    tvAccoutFee.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
                    tvAccoutFee.getPaint().setAntiAlias(true);

                    // The chart is given the whole list plus the picked index, matching how
                    // Success builds it with index 0.
                    AreaChart01View areaChart = new AreaChart01View(getActivity(), templistdata,position,ConsNo);
                    llAreaChart.addView(areaChart, layoutParams);
                    // The popup is closed from inside its own list handler once the account views
                    // are updated.
                    mCustomPopWindow.dissmiss();
                }
            });
        }
    }

    @Override
    public void Success(List<EleUserQueryBean.DataListBean> list) {
        // An empty list changes nothing, so the previously shown account, or the empty views,
        // remain.
        if (list.size()>0){
            // The list is also stored in mmKv as JSON via GsonUtil.
            templistdata=list;
            mmKv.getInstance().setConList(GsonUtil.toJsonStr(templistdata));
            mItems = new String[list.size()];
            for(int i=0;i<list.size();i++){
                mItems[i] = list.get(i).getConsNo();
            }
            // The first account becomes the default selection, and its isHuzhu value "1" sets the
            // householder flag used by the grid and other gates.
            ConsNo=list.get(0).getConsNo();
            if (list.get(0).getIsHuzhu().equals("1")){
                mmKv.getInstance().setIsHuzhu(true);
            }else{
                mmKv.getInstance().setIsHuzhu(false);
            }
            mmKv.getInstance().setConsNo(ConsNo);
            tvAccoutCheck.setText(ConsNo);
            tvAccoutName.setText("户名:"+list.get(0).getConsName());
            mmKv.getInstance().setConsName(list.get(0).getConsName());
            ConsName=list.get(0).getConsName();
            tvAccoutFee.setText("余额(元):"+list.get(0).getPrepayBal());
            // Underline and anti-alias are set on the balance text, which also opens the payment
            // records when tapped.
            tvAccoutFee.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
            tvAccoutFee.getPaint().setAntiAlias(true);
            AreaChart01View areaChart = new AreaChart01View(getActivity(), list,0,ConsNo);
            // Added without clearing llAreaChart first. Only showPop removes existing charts.
            llAreaChart.addView(areaChart, layoutParams);
        }
    }
    @Override
    public void getBannerSucc1(List<BannerListBean.BannerBean> list) {
        // Kept so the banner1 click handler can look up the URL and name for a tapped position.
        dataList1 = list;
        List<String> dvaPhotoList = new ArrayList<>();
        List<String> dvaUrlList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            dvaPhotoList.add(list.get(i).getDvaPhoto());
            dvaUrlList.add(list.get(i).getDvaUrl());
        }
        // Images are loaded through GlideImageLoader and playback starts at once. onStart and
        // onStop later toggle auto-play for banner1 only.
        banner1.setImages(dvaPhotoList)
                .setImageLoader(new GlideImageLoader()).start();
        banner1.setIndicatorGravity(BannerConfig.RIGHT);
    }
    @Override
    public void getBannerSucc2(List<BannerListBean.BannerBean> list) {
        // Same handling as getBannerSucc1, feeding banner2 and its click handler.
        dataList2 = list;
        List<String> dvaPhotoList = new ArrayList<>();
        List<String> dvaUrlList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            dvaPhotoList.add(list.get(i).getDvaPhoto());
            dvaUrlList.add(list.get(i).getDvaUrl());
        }
        banner2.setImages(dvaPhotoList)
                .setImageLoader(new GlideImageLoader()).start();
        banner2.setIndicatorGravity(BannerConfig.RIGHT);
    }
    @Override
    public void getgetNewMessageSucc(String list) {
        // The raw response string is parsed here. Only the first message is shown, as its title
        // and content separated by spaces.
        MessageResBean messageResBean = GsonUtil.parseJson(list, MessageResBean.class);
        if (messageResBean.getDataList() != null && messageResBean.getDataList().size() > 0) {
            tvNewMsg.setText(messageResBean.getDataList().get(0).getMessageTitle() + "      " + messageResBean.getDataList().get(0).getMessageContent());
            // Selecting the TextView lets it scroll its text when its layout uses marquee
            // ellipsizing.
            tvNewMsg.setSelected(true);
        }
    }
    /**
     * Replaces the message line with the "content" extra of each "newMessage" broadcast, while the
     * view is registered.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("newMessage")) {
                String title = intent.getStringExtra("content");
                tvNewMsg.setText(title);
                tvNewMsg.setSelected(true);
            }
        }
    };

    @Override
    public void onStart() {
        super.onStart();
        // Auto-play follows the visible lifecycle so banner1 does not advance while the fragment
        // is stopped.
        banner1.startAutoPlay();
    }
    @Override
    public void onStop() {
        super.onStop();
        banner1.stopAutoPlay();
    }
    @Override
    public void onDestroyView() {
        // Undoes the registerReceiver call made in onCreateView on the same activity.
        getActivity().unregisterReceiver(mBroadcastReceiver);
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads the shortcut modules after any returning activity, which refreshes the grid
        // through getMainModuleSucc.
        presenter1.getMainModule("01");
    }
    @Override
    public void getMainModuleSucc() {

    }

    @OnClick(2131362801)
    public void onClick() {
    }
}
