/*
 * Shows a user's payment records in a paged list with pull-to-refresh and load-more. onCreate
 * binds the views, builds the adapter and presenter, then asks for page 1 using the "consNo" extra
 * and the stored user GUID. Refresh and load-more reuse the same request beans and change only the
 * page index. The presenter answers through getPayRecordSucc or getPayRecordFail, which stop the
 * spinner and set the adapter's load-more state.
 */
package com.dalneto.czdl.feature.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmenix.util.MmKv;
import com.dalneto.czdl.R;
import com.dalneto.czdl.base.BaseActivity;
import com.dalneto.czdl.bean.CodeTypeBean;
import com.dalneto.czdl.bean.PaymentRecordBean;
import com.dalneto.czdl.feature.adapter.PaymentRecordAdapter;
import com.dalneto.czdl.net.contract.PaymentRecordContract;
import com.dalneto.czdl.net.presenter.PaymentRecordPresenter;

import java.util.List;

public class PaymentRecordActivity extends BaseActivity implements PaymentRecordContract.View{
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.record_rv)
    RecyclerView record_rv;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout srl;

    /**
     * The request bean and its payload are built once and changed for every page request, so the
     * consNo and user GUID set in onCreate carry over to each refresh and load-more call.
     */
    private final CodeTypeBean codeTypeBean = new CodeTypeBean();
    private final CodeTypeBean.Data codeData = new CodeTypeBean.Data();

    private PaymentRecordAdapter recordAdapter;
    private PaymentRecordPresenter recordPresenter;
    /**
     * Page being requested, starting at 1; getPayRecordFail rolls it back after a failed
     * load-more. pageSize is set to 10 in onCreate.
     */
    private int pageIndex;
    private int pageSize;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_record);
        // Binding has to follow setContentView, because the bound views are looked up in the
        // inflated layout.
        ButterKnife.bind(this);

        tvTitle.setText("缴费记录");
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(view -> finish());
        initAdapter();
        recordPresenter = new PaymentRecordPresenter(this, this);

        Intent intent = getIntent();
        if (intent != null){
            String consNo = intent.getStringExtra("consNo");
            // Shows the spinner for the first load; both the success and the failure callbacks
            // turn it off.
            if (srl != null && !srl.isRefreshing()){
                srl.setRefreshing(true);
            }
            pageIndex = 1;
            pageSize = 10;
            codeData.setPageIndex(pageIndex);
            codeData.setPageSize(pageSize);
            codeData.setConsNo(consNo);
            codeData.setUserGuid(MmKv.getInstance().getUserGuid());
            codeTypeBean.setData(codeData);
            codeTypeBean.setServiceCode("szcdAppService25");
            recordPresenter.getPayRecordData(codeTypeBean);
        }
    }

    private void initAdapter() {

        srl.setColorSchemeResources(R.color.main_bg_color);
        srl.setOnRefreshListener(() -> refreshData());

        record_rv.setLayoutManager(new LinearLayoutManager(this));
        recordAdapter = new PaymentRecordAdapter(this);
        recordAdapter.openLoadAnimation(1);
        record_rv.setAdapter(recordAdapter);
        // The adapter calls loadMoreData as record_rv nears its end, and it is re-armed by
        // loadMoreComplete or stopped by loadMoreEnd in the callbacks.
        recordAdapter.setOnLoadMoreListener(()-> {
            loadMoreData();
        },record_rv);
    }

    private void refreshData(){

        // Going back to page 1 makes the success callback replace the list instead of appending to
        // it.
        pageIndex = 1;
        codeData.setPageIndex(pageIndex);
        codeData.setPageSize(pageSize);
        codeTypeBean.setData(codeData);
        recordPresenter.getPayRecordData(codeTypeBean);
    }

    private void loadMoreData(){

        // Moves to the next page before sending. If the request fails, getPayRecordFail undoes
        // this: 2 becomes 3 and returns to 2, so the next scroll asks for page 3 again.
        pageIndex=pageIndex + 1;
        codeData.setPageIndex(pageIndex);
        codeData.setPageSize(pageSize);
        codeTypeBean.setData(codeData);
        recordPresenter.getPayRecordData(codeTypeBean);
    }

    @Override
    public void getPayRecordSucc(PaymentRecordBean response) {

        if (srl != null && srl.isRefreshing()){
            srl.setRefreshing(false);
        }

        // Replace-or-append is chosen from the page index echoed in the response, not from the
        // local pageIndex.
        List<PaymentRecordBean.PayBean> beanList = response.getDataList();
        // An empty or null page means there is no more data. When it is page 1, the result is also
        // passed to setNewData so rows from an earlier load are replaced.
        if (beanList == null || beanList.size() == 0) {
            if (response.getPageIndex() == 1) {
                recordAdapter.setNewData(beanList);
            }
            recordAdapter.loadMoreEnd(true);
        } else {
            if (response.getPageIndex() == 1) {
                recordAdapter.setNewData(beanList);
            } else {
                recordAdapter.addData(beanList);
            }
            // A short page ends paging. With pageSize 10, a page of 7 records turns load-more off,
            // while a page of exactly 10 keeps it on, so the last full page is followed by one
            // more request that comes back empty.
            if (beanList.size() < pageSize) {
                recordAdapter.loadMoreEnd(true);
            } else {
                recordAdapter.loadMoreComplete();
            }
        }

    }

    @Override
    public void getPayRecordFail(String msg) {

        if (srl != null && srl.isRefreshing()){
            srl.setRefreshing(false);
        }
        if (pageIndex > 1) {
            pageIndex = pageIndex - 1;
            codeData.setPageIndex(pageIndex);
        }
        // Completing the load here re-arms load-more so the user can scroll again to retry after
        // the message.
        recordAdapter.loadMoreComplete();
        showText(msg);
    }

    @Override
    protected void onDestroy() {

        // The presenter is cleared before the activity is torn down, then nulled so no later
        // callback path reaches it.
        if (recordPresenter != null) {
            recordPresenter.clear();
            recordPresenter = null;
        }
        super.onDestroy();
    }
}
