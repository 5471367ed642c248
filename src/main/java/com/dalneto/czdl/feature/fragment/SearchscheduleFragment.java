/*
 * Shows a paged list of schedule records for the selectType passed in the fragment arguments, with
 * pull-to-refresh and load-more. onCreateView builds one shared request, codeTypeBean with its
 * data, and asks the presenter for page 1. refresh and loadMore later change that same data object
 * and send it again. Answers arrive in getSchuduleSucc, which records the returned page index,
 * decides whether more pages exist, and either replaces or extends the adapter's list.
 */
package com.dalneto.czdl.feature.fragment;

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

import com.welmenix.net.mmKv;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalneto.czdl.R;
import com.dalneto.czdl.base.BaseFragment;
import com.dalneto.czdl.bean.CodeTypeBean;
import com.dalneto.czdl.bean.ScheduleBean;
import com.dalneto.czdl.feature.adapter.ScheduleAdapter;
import com.dalneto.czdl.net.contract.SearchscheduleContract;
import com.dalneto.czdl.net.presenter.SearchschedulePresenter;

public class SearchscheduleFragment extends BaseFragment implements SearchscheduleContract.View {


    Unbinder unbinder;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    private ScheduleAdapter adapter;

    private SearchschedulePresenter presenter;
    /**
     * Holds the page number of the last response received, not of the last request; loadMore asks
     * for the page after it.
     */
    private int pageindex = 1;

    CodeTypeBean codeTypeBean = new CodeTypeBean();
    CodeTypeBean.Data data = new CodeTypeBean.Data();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_searchschedule, null);
        unbinder = ButterKnife.bind(this, root);

        // Requires the fragment to have been given arguments. selectType goes both to the adapter
        // and into every request.
        String selectType = getArguments().getString("selectType");

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ScheduleAdapter(R.layout.schedule_item, null,selectType);
        recyclerView.setAdapter(adapter);
        adapter.isFirstOnly(false);
        // A load-more page size of 10 matches the setPageSize(10) used in each request below.
        adapter.openLoadMore(10, true);

        presenter = new SearchschedulePresenter(getActivity(), this);


        codeTypeBean.setServiceCode("szcdAppService19");

        data.setSelectType(selectType);
        data.setConsNo(mmKv.getInstance().getConsNo());
        data.setUserGuid(mmKv.getInstance().getUserGuid());
        data.setPageIndex(1);
        data.setPageSize(10);
        codeTypeBean.setData(data);

        presenter.getSchudule(codeTypeBean);

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });


        return root;
    }


    @Override
    public void getSchuduleSucc(ScheduleBean bean) {
        // Example: a response with pageIndex 2 and totalPage 5 keeps load-more open, and the next
        // loadMore asks for page 3. Once page 5 arrives, 5 > 5 is false and load-more is turned
        // off.
        int pageIndex = bean.getPageIndex();
        pageindex = pageIndex;

        int totalPage = bean.getTotalPage();
        boolean showLoadMore = totalPage > pageIndex;
        adapter.openLoadMore(showLoadMore);

        // Page 1 answers both the first load and a pull-to-refresh, so it stops the spinner and
        // replaces the list; later pages are appended.
        if (bean.getPageIndex() == 1) {
            refreshLayout.setRefreshing(false);
            adapter.setNewData(bean.getDataList());
        } else {
            adapter.addData(bean.getDataList());
        }
    }


    private void loadMore() {
        // Reuses the shared data object, so the selectType, consNo and userGuid set in
        // onCreateView are sent again unchanged.
        data.setPageIndex(pageindex + 1);
        data.setPageSize(10);
        codeTypeBean.setData(data);

        presenter.getSchudule(codeTypeBean);
    }

    private void refresh() {
        data.setPageIndex(1);
        data.setPageSize(10);
        codeTypeBean.setData(data);

        presenter.getSchudule(codeTypeBean);
    }


}
