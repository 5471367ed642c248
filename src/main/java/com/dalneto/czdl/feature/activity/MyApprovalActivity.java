/*
 * Lists approval work orders for the account passed in the "userNo" extra. getApproData asks
 * MyApprovalPresenter for the list, and getApproDataSucc puts the reply into the adapter and the
 * pending-count hint. An empty process number fetches the full list, while the search icon sends
 * the typed number. Tapping a row opens MyApprovalDetailActivity with that row's bean. When that
 * screen returns RESULT_OK, or on pull-to-refresh, the same fetch runs again.
 */
package com.dalneto.czdl.feature.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalneto.czdl.R;
import com.dalneto.czdl.base.BaseActivity;
import com.dalneto.czdl.bean.MyApprovalBean;
import com.dalneto.czdl.feature.adapter.MyApprovalAdapter;
import com.dalneto.czdl.net.contract.MyApproContract;
import com.dalneto.czdl.net.presenter.MyApprovalPresenter;
import com.dalneto.czdl.utils.KBoardUtil;
import com.dalneto.czdl.utils.SUtils;
import com.dalneto.czdl.utils.ToastUtil;
import com.dalneto.czdl.view.AutoEditText;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MyApprovalActivity extends BaseActivity implements MyApproContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.process_et)
    AutoEditText process_et;
    @BindView(R.id.approval_rv)
    RecyclerView approval_rv;
    @BindView(R.id.hint_tv)
    TextView hint_tv;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout srl;

    /**
     * Read once in onCreate and sent with every request, both the full fetch and the search.
     */
    private String userNo;
    /**
     * Holds the list the adapter was last given, so a row position indexes it directly; each
     * successful reply replaces it.
     */
    private List<MyApprovalBean.DataListBean> approvalList;
    private MyApprovalAdapter approvalAdapter;

    private MyApprovalPresenter myApprovalPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_approval);
        ButterKnife.bind(this);
        tvTitle.setText("我的审批");
        toolbar.setNavigationIcon(R.drawable.ic_back); //设置导航图标
        toolbar.setNavigationOnClickListener(v -> finish());//左上角图标的监听

        userNo = getIntent().getStringExtra("userNo");

        // initAdapter must run before the first fetch, because the fetch drives srl's spinner and
        // the reply fills approvalAdapter.
        initAdapter();
        getApproData();
    }

    private void getApproData() {
        // Created on the first fetch in onCreate, so the search handler's null check passes until
        // onDestroy drops it.
        if (myApprovalPresenter == null) {
            myApprovalPresenter = new MyApprovalPresenter(this, this);
        }
        // If a swipe already started the spinner, it is left running rather than set again.
        if (srl != null && !srl.isRefreshing()) {
            srl.setRefreshing(true);
        }
        myApprovalPresenter.getApproData(userNo, "");
    }

    private void initAdapter() {
        srl.setColorSchemeResources(R.color.main_bg_color); // 设置下拉刷新按钮的样式
        srl.setOnRefreshListener(this::refreshData);
        if (approvalList == null) {
            approvalList = new ArrayList<>();
        }
        approval_rv.setLayoutManager(new LinearLayoutManager(this));
        approvalAdapter = new MyApprovalAdapter(this);
        approvalAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        approval_rv.setAdapter(approvalAdapter);
        // The position is valid for approvalList because getApproDataSucc hands that same list to
        // the adapter.
        approvalAdapter.setOnItemClickListener((adapter, view, position) -> {
            MyApprovalBean.DataListBean bean = approvalList.get(position);
            Intent intent = new Intent(mContext, MyApprovalDetailActivity.class);
            intent.putExtra("approBean", bean);
            // Request code 11 is matched in onActivityResult to refetch after a commit.
            startActivityForResult(intent, 11);
        });
    }

    private void refreshData() {
        getApproData();
    }

    @Override
    public void getApproDataSucc(MyApprovalBean myApprovalBean) {
        if (srl != null && srl.isRefreshing()) {
            srl.setRefreshing(false);
        }
        approvalList = myApprovalBean.getDataList();
        // An empty reply still goes to the adapter, which clears the rows, and the hint still
        // shows the reply's total count.
        if (approvalList == null || approvalList.size() == 0) {
            ToastUtil.toastShow(mContext, "暂无审批数据");
        }
        if (approvalAdapter != null) {
            approvalAdapter.setNewData(approvalList);
        }
        // For example, a total count of 3 puts 3 between the two fixed parts of the hint.
        String hintTxt = "您有" + myApprovalBean.getTotalCount() + "条工单未处理";
        hint_tv.setText(hintTxt);
    }

    @OnClick({R.id.search_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_iv:
                KBoardUtil.hideSoftKeyboard(this);
                // A blank process number stops with a toast instead of fetching everything. This
                // path does not turn on the refresh spinner.
                String processNo = Objects.requireNonNull(MyApprovalActivity.this.process_et.getText()).toString();
                if (SUtils.isEmpty(processNo)) {
                    ToastUtil.toastShow(mContext, "请输入流程编号");
                    return;
                }
                if (myApprovalPresenter != null) {
                    myApprovalPresenter.getApproData(userNo, processNo);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from the detail screen triggers a refetch; pressing back there returns
        // without it.
        if (requestCode == 11 && resultCode == RESULT_OK) {
            refreshData();
        }
    }

    @Override
    protected void onDestroy() {
        if (myApprovalPresenter != null) {
            myApprovalPresenter.clear();
            myApprovalPresenter = null;
        }
        super.onDestroy();
    }
}
