/*
 * Shows a paged list of schedule items loaded through SchedulePresenter, and opens a detail screen
 * for a tapped item based on its application type code. One request object, codeTypeBean with
 * codeTypeData, is filled in initData and reused: refresh sets the page back to 1, load-more
 * raises it, and a failed load-more lowers it again. Results return through the
 * ScheduleContract.View callbacks, where page 1 replaces the list, later pages append, and a page
 * shorter than pageSize ends load-more. initAdapter runs before initData, so the adapter and list
 * exist before the first request is sent.
 */
package com.dalneto.czdl.feature.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welmenix.util.MmKv;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalneto.czdl.R;
import com.dalneto.czdl.base.BaseFragment;
import com.dalneto.czdl.bean.CodeTypeBean;
import com.dalneto.czdl.bean.ScheduleBean;
import com.dalneto.czdl.bean.ScheduleDetailBean;
import com.dalneto.czdl.feature.activity.BianGengTypeActivity;
import com.dalneto.czdl.feature.activity.DyxzActivity;
import com.dalneto.czdl.feature.activity.GaiLeiActivity;
import com.dalneto.czdl.feature.adapter.ScheduleAdapter;
import com.dalneto.czdl.net.contract.ScheduleContract;
import com.dalneto.czdl.net.presenter.SchedulePresenter;
import com.dalneto.czdl.utils.SUtils;
import com.dalneto.czdl.utils.sp.SPUtil;

import java.util.ArrayList;
import java.util.List;

public class ScheduleFragment extends BaseFragment implements ScheduleContract.View{

    private Unbinder unbinder;
    @BindView(R.id.schedule_rv)
    RecyclerView schedule_rv;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout srl;

    /**
     * Read from the "selectType" argument and sent with every request; stays null without
     * arguments.
     */
    private String selectType;

    /**
     * The fragment's own copy of the shown items, used to map a tapped position to its item;
     * getScheduleDataSucc keeps it in step with the adapter.
     */
    private List<ScheduleBean.ScheduleItemBean> dataList;
    private ScheduleAdapter scheduleAdapter;
    private SchedulePresenter schedulePresenter;
    /**
     * Reused by every request; after initData only the page index and page size are changed.
     */
    private final CodeTypeBean codeTypeBean = new CodeTypeBean();
    private final CodeTypeBean.Data codeTypeData = new CodeTypeBean.Data();

    /**
     * 1-based page number of the last page requested.
     */
    private int pageIndex;
    private int pageSize;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_schedule, container, false);
        unbinder = ButterKnife.bind(this, view);

        Bundle bundle = getArguments();
        if (null != bundle){
            selectType = bundle.getString("selectType");
        }

        initAdapter();
        initData();
        return view;
    }

    private void initAdapter(){
        srl.setColorSchemeResources(R.color.main_bg_color);
        // Pull-to-refresh reloads from page 1.
        srl.setOnRefreshListener(this::refreshData);

        if(null == dataList){
            dataList = new ArrayList<>();
        }

        schedule_rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        scheduleAdapter = new ScheduleAdapter(getActivity());
        scheduleAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        schedule_rv.setAdapter(scheduleAdapter);
        // Fires loadMoreData when the list scrolls to its end.
        scheduleAdapter.setOnLoadMoreListener(this::loadMoreData, schedule_rv);

        scheduleAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // An empty list has no item to open, so the tap is ignored.
            if (null == dataList || dataList.size() == 0)
                return;

            ScheduleBean.ScheduleItemBean itemBean = dataList.get(position);
            // schedulePresenter is null after onDestroy, and a tap then does nothing.
            if (null != schedulePresenter)
                schedulePresenter.getScheduleDetailData(itemBean.getAppNo());
        });

    }

    private void initData(){
        schedulePresenter = new SchedulePresenter(getActivity(), this);

        // Shows the spinner for the first load; every success or failure callback hides it.
        if(null != srl){
            if (!srl.isRefreshing()){
                srl.setRefreshing(true);
            }
        }

        // The first request asks for page 1 with 10 rows, adds the customer number and user id
        // from MmKv, and uses a fixed service code.
        pageIndex = 1;
        pageSize = 10;
        codeTypeData.setPageSize(pageSize);
        codeTypeData.setPageIndex(pageIndex);
        codeTypeData.setSelectType(selectType);
        codeTypeData.setConsNo(MmKv.getInstance().getConsNo());
        codeTypeData.setUserGuid(MmKv.getInstance().getUserGuid());
        codeTypeBean.setData(codeTypeData);
        codeTypeBean.setServiceCode("szcdAppService19");

        schedulePresenter.getScheduleData(codeTypeBean);
    }

    private void refreshData(){
        // Only the paging values change; selectType and the user fields stay as initData set them.
        pageIndex = 1;
        codeTypeData.setPageIndex(pageIndex);
        codeTypeData.setPageSize(pageSize);
        codeTypeBean.setData(codeTypeData);

        schedulePresenter.getScheduleData(codeTypeBean);
    }

    private void loadMoreData(){
        // The index goes up before the request is sent. A failed load-more rolls it back.
        pageIndex = pageIndex + 1;
        codeTypeData.setPageIndex(pageIndex);
        codeTypeData.setPageSize(pageSize);
        codeTypeBean.setData(codeTypeData);

        schedulePresenter.getScheduleData(codeTypeBean);
    }

    @Override
    public void getScheduleDataSucc(ScheduleBean scheduleBean) {
        if(null != srl){
            if (srl.isRefreshing()){
                srl.setRefreshing(false);
            }
        }

        // This local list shadows the field, so this.dataList is the fragment's copy and dataList
        // is the new page.
        List<ScheduleBean.ScheduleItemBean> dataList = scheduleBean.getDataList();
        if (null == dataList || dataList.size() == 0){
            // The choice uses the page index echoed in the response, not the local pageIndex; an
            // empty first page clears the adapter, and any empty page ends load-more.
            if (scheduleBean.getPageIndex() == 1) {
                scheduleAdapter.setNewData(dataList);
            }
            scheduleAdapter.loadMoreEnd(true);
            return;
        }

        // Page 1 replaces both the local copy and the adapter data, and later pages are appended
        // to both.
        if (scheduleBean.getPageIndex() == 1) {
            this.dataList.clear();
            this.dataList.addAll(dataList);
            scheduleAdapter.setNewData(dataList);
        }else {
            this.dataList.addAll(dataList);
            scheduleAdapter.addData(dataList);
        }

        //当数据小于每页大小时，调用此方法禁止上拉加载
        if(dataList.size() < pageSize) {
            // With pageSize 10, a page of 7 items ends load-more, while a full page of 10 leaves
            // it open for the next page.
            scheduleAdapter.loadMoreEnd(true);
        }else {
            scheduleAdapter.loadMoreComplete();
        }
    }

    @Override
    public void getScheduleDataFail(String errorMsg) {
        if(null != srl){
            if (srl.isRefreshing()){
                srl.setRefreshing(false);
            }
        }
        // If a load-more for page 3 fails, pageIndex goes back to 2, so the next load-more asks
        // for page 3 again; a failed first page leaves it at 1.
        if (pageIndex > 1) {
            pageIndex = pageIndex - 1;
            codeTypeData.setPageIndex(pageIndex);
            scheduleAdapter.loadMoreComplete();
        }
        showText(errorMsg);
    }

    @Override
    public void getScheduleDetailDataSucc(ScheduleDetailBean scheduleDetailBean) {
        if (null == scheduleDetailBean)
            return;

        // Cuts a consSortCode longer than two characters to its first two, so "1234" becomes "12";
        // blank values are left as they are.
        if (!SUtils.isBlank(scheduleDetailBean.getConsSortCode())
                && scheduleDetailBean.getConsSortCode().length() > 2)
            scheduleDetailBean.setConsSortCode(scheduleDetailBean.getConsSortCode().substring(0,2));

        //按业务类型编码跳转到对应页面
        if("101".equals(scheduleDetailBean.getAppTypeCode()) || "102".equals(scheduleDetailBean.getAppTypeCode())){
            // Every matched branch stores the detail under "szcd_app_type" before starting its
            // screen; codes 101/102, 104 and 113 open DyxzActivity with TYPE "0", "1" and "2".
            SPUtil.putObject(mContext, "szcd_app_type", scheduleDetailBean);
            Intent intent = new Intent(getActivity(), DyxzActivity.class);
            intent.putExtra("flag", "hasData");
            intent.putExtra("TYPE", "0");
            startActivity(intent);
        }else if("104".equals(scheduleDetailBean.getAppTypeCode())){
            SPUtil.putObject(mContext, "szcd_app_type", scheduleDetailBean);
            Intent intent = new Intent(getActivity(), DyxzActivity.class);
            intent.putExtra("flag", "hasData");
            intent.putExtra("TYPE", "1");
            startActivity(intent);
        }else if("113".equals(scheduleDetailBean.getAppTypeCode())){
            SPUtil.putObject(mContext, "szcd_app_type", scheduleDetailBean);
            Intent intent = new Intent(getActivity(), DyxzActivity.class);
            intent.putExtra("flag", "hasData");
            intent.putExtra("TYPE", "2");
            startActivity(intent);
        }else if("210".equals(scheduleDetailBean.getAppTypeCode())
                || "211".equals(scheduleDetailBean.getAppTypeCode())){
            // Branches that open BianGengTypeActivity first set a type: 210/211 give "1", 201/203
            // "2", 304 "3", 202/204 "4", 109/110/111 "6" and 221 "7".
            scheduleDetailBean.setType("1");
            SPUtil.putObject(mContext, "szcd_app_type", scheduleDetailBean);
            startActivity(new Intent(mContext, BianGengTypeActivity.class));
        }else if("201".equals(scheduleDetailBean.getAppTypeCode())
                || "203".equals(scheduleDetailBean.getAppTypeCode())){
            scheduleDetailBean.setType("2");
            SPUtil.putObject(mContext, "szcd_app_type", scheduleDetailBean);
            startActivity(new Intent(mContext, BianGengTypeActivity.class));
        }else if("304".equals(scheduleDetailBean.getAppTypeCode())) {
            scheduleDetailBean.setType("3");
            SPUtil.putObject(mContext, "szcd_app_type", scheduleDetailBean);
            startActivity(new Intent(mContext, BianGengTypeActivity.class));
        }else if("202".equals(scheduleDetailBean.getAppTypeCode())
                || "204".equals(scheduleDetailBean.getAppTypeCode())){
            scheduleDetailBean.setType("4");
            SPUtil.putObject(mContext, "szcd_app_type", scheduleDetailBean);
            startActivity(new Intent(mContext, BianGengTypeActivity.class));
        }else if("215".equals(scheduleDetailBean.getAppTypeCode())) {
            // Code 215 opens GaiLeiActivity without setting a type.
            SPUtil.putObject(mContext, "szcd_app_type", scheduleDetailBean);
            startActivity(new Intent(mContext, GaiLeiActivity.class));
        }else if("109".equals(scheduleDetailBean.getAppTypeCode())
                ||"110".equals(scheduleDetailBean.getAppTypeCode())
                ||"111".equals(scheduleDetailBean.getAppTypeCode())){
            SPUtil.putObject(mContext, "szcd_app_type", scheduleDetailBean);
            scheduleDetailBean.setType("6");
            SPUtil.putObject(mContext, "szcd_app_type", scheduleDetailBean);
            startActivity(new Intent(mContext, BianGengTypeActivity.class));
        }else if("221".equals(scheduleDetailBean.getAppTypeCode())){
            scheduleDetailBean.setType("7");
            SPUtil.putObject(mContext, "szcd_app_type", scheduleDetailBean);
            startActivity(new Intent(mContext, BianGengTypeActivity.class));
        } else {
            // An unmatched code opens nothing and only shows the application type name.
            showText(scheduleDetailBean.getAppTypeName());
        }

    }

    @Override
    public void onDestroy() {
        // Clearing and nulling the presenter makes later item taps do nothing, and the view
        // bindings are released afterwards.
        if(null != schedulePresenter){
            schedulePresenter.clear();
            schedulePresenter = null;
        }

        if(null != unbinder){
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }
}
