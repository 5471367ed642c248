/*
 * Shows the current user's invite rank, their invite count, and a ranked list of users, all loaded
 * through InviteRankPresenter. The presenter returns raw JSON to getInviteRankSuc and
 * getRankListSuc. onCreate binds the views and sets up swipe-to-refresh and the list, then
 * initData creates the presenter and sends both requests. Pull-to-refresh sends the same two
 * requests again for page 1. Only a first page is ever displayed. The presenter is cleared in
 * onDestroy.
 */
package com.dalneto.czdl.feature.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmenix.util.GsonUtil;
import com.welmenix.util.MmKv;
import com.dalneto.czdl.R;
import com.dalneto.czdl.base.BaseActivity;
import com.dalneto.czdl.bean.InviteRankBean;
import com.dalneto.czdl.bean.UserRankBean;
import com.dalneto.czdl.feature.adapter.MyRankAdapter;
import com.dalneto.czdl.net.contract.InviteRankContract;
import com.dalneto.czdl.net.presenter.InviteRankPresenter;
import com.dalneto.czdl.param.UserRankParam;

import java.util.List;

public class MyRankActivity extends BaseActivity implements InviteRankContract.View {

    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.back_iv)
    ImageView back_iv;
    @BindView(R.id.invite_rank_tv)
    TextView inviteRankTv;
    @BindView(R.id.invite_num_tv)
    TextView inviteNumTv;
    @BindView(R.id.rank_rv)
    RecyclerView rank_rv;
    @BindView(R.id.srl_rank)
    SwipeRefreshLayout srl_rank;

    private InviteRankPresenter rankPresenter;
    private MyRankAdapter rankAdapter;


    /**
     * Every request this class sends uses page 1. pageSize is set to 100 once in initData and
     * reused by refreshData.
     */
    private int pageIndex;

    private int pageSize;
    private UserRankParam.DataBean dataBean;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_my_rank);
        ButterKnife.bind(this);
        title_tv.setText("我的排名");

        back_iv.setOnClickListener(v -> finish());

        srl_rank.setColorSchemeResources(R.color.main_bg_color);
        srl_rank.setOnRefreshListener(() -> refreshData());

        initAdapter();
        initData();
    }

    private void initAdapter() {
        rank_rv.setLayoutManager(new LinearLayoutManager(this));
        rankAdapter = new MyRankAdapter(this);
        // The adapter must exist before initData runs, because getRankListSuc writes into it.
        rankAdapter.openLoadAnimation(1);
        rank_rv.setAdapter(rankAdapter);
    }


    private void initData() {
        rankPresenter = new InviteRankPresenter(this, this);

        // Turning the spinner on from code does not call the refresh listener, so refreshData is
        // not run a second time here.
        if (srl_rank != null && !srl_rank.isRefreshing()) {
            srl_rank.setRefreshing(true);
        }


        // The two requests are independent. Only the rank-list response turns the spinner off.
        rankPresenter.getInviteRank();


        //请求排名列表
        pageIndex = 1;
        pageSize = 100;
        dataBean = new UserRankParam.DataBean();
        dataBean.setUserGuid(MmKv.getInstance().getUserGuid());
        dataBean.setPageIndex(pageIndex);
        dataBean.setPageSize(pageSize);
        rankPresenter.getRankList(dataBean);


    }

    private void refreshData() {

        // After onDestroy the presenter is null. Without this check the spinner would keep
        // spinning with no request to stop it.
        if (null == rankPresenter) {
            srl_rank.setRefreshing(false);
            return;
        }

        rankPresenter.getInviteRank();

        pageIndex = 1;
        dataBean = new UserRankParam.DataBean();
        dataBean.setUserGuid(MmKv.getInstance().getUserGuid());
        dataBean.setPageIndex(pageIndex);
        dataBean.setPageSize(pageSize);
        rankPresenter.getRankList(dataBean);


    }

    @Override
    public void getInviteRankSuc(String json) {
        InviteRankBean bean = GsonUtil.parseJson(json, InviteRankBean.class);
        if (bean != null) {
            // A rank of 0 or above 100 shows "--". For example, 150 gives "--" and 37 gives "37".
            // The limit of 100 equals the page size used for the list.
            if (bean.getRanks() == 0 || bean.getRanks() > 100) {
                inviteRankTv.setText("--");
            } else {
                inviteRankTv.setText(String.valueOf(bean.getRanks()));
            }
            inviteNumTv.setText(String.valueOf(bean.getCnt()));
        }
    }

    @Override
    public void getRankListSuc(String json) {

        // The spinner is stopped before parsing, so it stops even when the JSON fails to parse.
        if (srl_rank != null && srl_rank.isRefreshing()) {
            srl_rank.setRefreshing(false);
        }
        UserRankBean bean = GsonUtil.parseJson(json, UserRankBean.class);
        if (bean != null) {

            List<UserRankBean.DataListBean> dataList = bean.getDataList();

            // Only a page-1 response replaces the list, and responses for other pages are ignored.
            // loadMoreEnd(true) ends paging, so the list holds at most the one page of 100.
            if (bean.getPageIndex() == 1) {
                rankAdapter.setNewData(dataList);
                rankAdapter.loadMoreEnd(true);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter is cleared before the activity is torn down, so it is not left holding
        // this view.
        if (rankPresenter != null) {
            rankPresenter.clear();
            rankPresenter = null;
        }
        super.onDestroy();
    }
}
