/*
 * A search screen for a supplying user. The area list comes from AreaPresenter and is shown in a
 * picker that sets countyCode. A name of at least two characters plus an area sends a
 * TransUserParam query through TransUserPresenter. The returned list replaces both userList and
 * the adapter's data. Tapping a row returns that TransElecUserBean to the caller with RESULT_OK
 * and closes the screen. A footer linking to TransApplyActivity stays hidden until the first
 * search result arrives.
 */
package com.dalneto.czdl.feature.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.welmenix.util.AppUtil;
import com.welmenix.util.MmKv;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalneto.czdl.R;
import com.dalneto.czdl.base.BaseActivity;
import com.dalneto.czdl.bean.AddrBean;
import com.dalneto.czdl.bean.TransElecUserBean;
import com.dalneto.czdl.feature.adapter.TransElecUserAdapter;
import com.dalneto.czdl.net.contract.AreaContract;
import com.dalneto.czdl.net.contract.TransUserContract;
import com.dalneto.czdl.net.presenter.AreaPresenter;
import com.dalneto.czdl.net.presenter.TransUserPresenter;
import com.dalneto.czdl.param.TransUserParam;
import com.dalneto.czdl.utils.KBoardUtil;
import com.dalneto.czdl.utils.SUtils;
import com.dalneto.czdl.utils.ToastUtil;
import com.dalneto.czdl.view.AutoEditText;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TransElecUserActivity extends BaseActivity implements AreaContract.View, TransUserContract.View {
    @BindView(R.id.title_tv) TextView title_tv;
    @BindView(R.id.back_iv) ImageView back_iv;
    @BindView(R.id.elec_name_et) AutoEditText elec_name_et;
    @BindView(R.id.area_tv) TextView area_tv;
    @BindView(R.id.user_rv) RecyclerView user_rv;
    @BindView(R.id.apply_ll) LinearLayout apply_ll;

    private AreaPresenter areaPresenter;
    private TransUserPresenter transUserPresenter;
    /**
     * Null until an area is picked in showPickerView; checkData refuses to search while it is
     * empty.
     */
    private String countyCode; //城区编号
    /**
     * Replaced wholesale by each search result; withUserToTrans treats a tapped row's position as
     * an index into it.
     */
    private List<TransElecUserBean> userList;
    private TransElecUserAdapter userAdapter;
    /**
     * Hidden on creation and shown by getTransUserDataSucc, so the apply link appears only after a
     * search.
     */
    private View footView;
    private String mainConsName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trans_elec_user);
        ButterKnife.bind(this);

        title_tv.setText("供电用户查询");
        // The apply section in the layout is hidden from the start.
        apply_ll.setVisibility(View.GONE);
        back_iv.setOnClickListener(v -> finish());

        // The adapter and footer are set up before the presenters exist, so they are ready before
        // any callback can arrive.
        initAdapter();
        initData();
    }

    private void initData() {
        areaPresenter = new AreaPresenter(this, this);
        transUserPresenter = new TransUserPresenter(this, this);
    }

    private void initAdapter() {
        if (userList == null) {
            userList = new ArrayList<>();
        }

        /*设置RecyclerView*/
        user_rv.setLayoutManager(new LinearLayoutManager(this));
        userAdapter = new TransElecUserAdapter(this);
        userAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        user_rv.setAdapter(userAdapter);
        // The footer is inflated with no parent and then attached to the adapter as its footer.
        footView = getLayoutInflater().inflate(R.layout.item_trans_footer, null);
        // The footer's apply link opens TransApplyActivity directly, without going through
        // onViewClicked.
        footView.findViewById(R.id.apply_tv).setOnClickListener(v -> startActivity(new Intent(this,TransApplyActivity.class)));
        footView.setVisibility(View.GONE);
        userAdapter.addFooterView(footView);

        userAdapter.setOnItemClickListener((adapter, view, position) -> {
            withUserToTrans(position);
        });

    }

    //返回选中的供电用户
    private void withUserToTrans(int position) {
        Intent intent = new Intent();
        // The caller reads this extra back with getSerializableExtra under the same key
        // "elecUserBean".
        intent.putExtra("elecUserBean",userList.get(position)); //传递用户
        setResult(Activity.RESULT_OK,intent);
        finish();
    }

    @OnClick({R.id.area_ll, R.id.search_tv, R.id.apply_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.area_ll:
                if (AppUtil.isFastClick()) {
                    return;
                }
                KBoardUtil.hideSoftKeyboard(this);
                // The presenter is null only after onDestroy, so this check stops a late tap from
                // reaching a cleared presenter.
                if (areaPresenter != null) {
                    areaPresenter.getAreaData();
                }
                break;
            case R.id.search_tv://搜索
                if (AppUtil.isFastClick()) {
                    return;
                }
                KBoardUtil.hideSoftKeyboard(this);
                if(checkData()){
                    toSearchUserData();
                }
                break;
        }
    }

    //检查数据
    private boolean checkData(){
        mainConsName = Objects.requireNonNull(elec_name_et.getText()).toString().trim();
        if (SUtils.isEmpty(mainConsName)) {
            ToastUtil.toastShow(mContext,"请输入用户名称");
            return false;
        }
        
        // The length check runs after the emptiness check on the trimmed text, so a one-character
        // name is rejected and a two-character name passes.
        if(mainConsName.length() < 2){
            ToastUtil.toastShow(mContext,"请输入至少2位字符的用户名称");
            return false;
        }
        
        if (SUtils.isEmpty(countyCode)) {
            ToastUtil.toastShow(mContext,"请选择所在区域");
            return false;
        }

        return true;
    }

    //查询用户
    private void toSearchUserData() {

        TransUserParam.DataBean dataBean = new TransUserParam.DataBean();
        dataBean.setUserGuid(MmKv.getInstance().getUserGuid());
        // The city code is fixed; only the county code changes between searches.
        dataBean.setCityCode("4310");
        dataBean.setCountyCode(countyCode);
        dataBean.setMainConsName(mainConsName);
        transUserPresenter.getTransUserData(dataBean);
    }

    @Override
    public void getAreaDataSucc(List<AddrBean> list) {
        // A null or empty area list opens no picker and shows no message.
        if (list != null && list.size() != 0) {
            showPickerView(list);
        }
    }

    @Override
    public void getTransUserDataSucc(List<TransElecUserBean> list) {
        // The footer becomes visible on the first result and stays visible through later searches.
        if(footView.getVisibility() != View.VISIBLE){
            footView.setVisibility(View.VISIBLE);
        }
        // userList is replaced so that row positions index into the list the adapter now shows.
        userList = list;

        if (userAdapter != null) {
            userAdapter.setNewData(userList);
        }
    }

    /**
     * 选择区域
     */
    private void showPickerView(final List<AddrBean> list) {
        // Names are added in the same order as list, so the picker's options1 index picks the
        // matching AddrBean.
        List<String> addrList = new ArrayList<>();
        for (AddrBean bean : list) {
            addrList.add(bean.getAddrName());
        }
        OptionsPickerView optionsPickerView = new OptionsPickerView.Builder(mContext, (options1, options2, options3, v) -> {
            // An index outside the list is ignored, leaving countyCode and area_tv as they were.
            if (options1 >= list.size()) return;
            countyCode = list.get(options1).getCountyCode();
            area_tv.setText(list.get(options1).getAddrName());
        })
                .setTitleText("请选择区域")
                .build();
        optionsPickerView.setPicker(addrList);
        optionsPickerView.show();
    }

    @Override
    protected void onDestroy() {
        // Both presenters are cleared and dropped before super.onDestroy.
        if (transUserPresenter != null) {
            transUserPresenter.clear();
            transUserPresenter = null;
        }
        if (areaPresenter != null) {
            areaPresenter.clear();
            areaPresenter = null;
        }
        super.onDestroy();
    }
}
