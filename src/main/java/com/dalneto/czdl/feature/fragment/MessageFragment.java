/*
 * Shows a paged list of messages loaded through MessageViewPresenter, which calls back into
 * getMsgViewSucc and changeMsgStateSuc. onResume loads page 1 with a page size of 10,
 * pull-to-refresh goes back to page 1, and load-more moves on to the next page. The response's
 * page index decides whether results replace the list or are appended to it. Tapping a message
 * whose read flag is "01", or opening the fragment with a messageId argument, sends a state-change
 * request, and its success reloads page 1. One request bean and its data bean are reused and
 * changed in place for every call, so a request keeps any field an earlier call set and this call
 * does not overwrite.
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

import com.welmenix.util.AppUtil;
import com.welmenix.util.MmKv;
import com.dalneto.czdl.R;
import com.dalneto.czdl.base.BaseFragment;
import com.dalneto.czdl.bean.MessageResBean;
import com.dalneto.czdl.bean.MsgReqBean;
import com.dalneto.czdl.bean.MsgViewBean;
import com.dalneto.czdl.feature.activity.MsgDetailActivity;
import com.dalneto.czdl.feature.adapter.MessageAdapter;
import com.dalneto.czdl.net.contract.MessageViewContract;
import com.dalneto.czdl.net.presenter.MessageViewPresenter;
import com.dalneto.czdl.utils.SUtils;

import java.util.ArrayList;
import java.util.List;

public class MessageFragment extends BaseFragment implements MessageViewContract.View {

    @BindView(R.id.message_rv)
    RecyclerView message_rv;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout srl;

    private MessageViewPresenter messagePresenter;
    private MessageAdapter messageAdapter;
    private MsgViewBean msgViewBean;
    /**
     * Page number of the last request; the response's own page index, not this field, decides
     * whether to replace or append.
     */
    private int pageIndex;
    /**
     * Zero until getMsgViewData sets it to 10; refresh and load-more reuse it.
     */
    private int pageSize;
    /**
     * Mirrors the adapter's items, so a click position can index it directly.
     */
    private List<MsgViewBean> dataList = null;
    private String messageId;
    private String selectType;
    /**
     * Shared by every request; setters change this one instance, so its earlier values carry into
     * later requests.
     */
    private final MsgReqBean msgReqBean = new MsgReqBean();
    private final MsgReqBean.DataBean dataBean = new MsgReqBean.DataBean();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_message, container, false);
        ButterKnife.bind(this, view);

        initAdapter();

        Bundle bundle = getArguments();
        if (bundle != null) {
            messageId = bundle.getString("messageId");
            selectType = bundle.getString("selectType");
        }

        messagePresenter = new MessageViewPresenter(getActivity(), this);
        // The state-change request is sent only if SUtils.isBlank does not report messageId as
        // blank.
        if (!SUtils.isBlank(messageId)) {
            dataBean.setUserGuid(MmKv.getInstance().getUserGuid());
            dataBean.setMessageId(messageId);
            msgReqBean.setData(dataBean);
            msgReqBean.setServiceCode("szcdAppService29");
            messagePresenter.changeMsgState(msgReqBean);
        }

        return view;
    }

    private void initAdapter() {
        if (dataList == null) {
            dataList = new ArrayList<>();
        }

        srl.setColorSchemeResources(R.color.main_bg_color);
        // A pull reloads from page 1 and does not reset the message type or user already in
        // dataBean.
        srl.setOnRefreshListener(this::refreshData);

        message_rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        messageAdapter = new MessageAdapter(getActivity(), true);
        messageAdapter.openLoadAnimation(1);
        message_rv.setAdapter(messageAdapter);
        // The adapter calls loadMoreData when the RecyclerView scrolls to the end of the list.
        messageAdapter.setOnLoadMoreListener(this::loadMoreData, message_rv);
        messageAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A tap that AppUtil.isFastClick flags is ignored, so the detail screen does not open
            // twice.
            if (AppUtil.isFastClick()) {
                return;
            }
            msgViewBean = dataList.get(position);
            // The state change is requested only when getMessageRead equals "01"; in every case
            // the detail screen then opens.
            if ("01".equals(msgViewBean.getMessageRead())) {
                dataBean.setUserGuid(MmKv.getInstance().getUserGuid());
                dataBean.setMessageId(msgViewBean.getMessageId());
                msgReqBean.setData(dataBean);
                msgReqBean.setServiceCode("szcdAppService29");
                messagePresenter.changeMsgState(msgReqBean);
            }
            Intent intent = new Intent(getActivity(), MsgDetailActivity.class);
            intent.putExtra("msgViewBean", msgViewBean);
            startActivity(intent);
        });
    }

    private void refreshData() {
        // Only the page fields are set here; the service code, type and user are whatever the last
        // request left in the beans.
        pageIndex = 1;

        dataBean.setPageIndex(pageIndex);
        dataBean.setPageSize(pageSize);
        msgReqBean.setData(dataBean);
        messagePresenter.getMsgViewData(msgReqBean);
    }

    private void loadMoreData() {
        // For example, after page 1 has loaded, the next call asks for page 2 with the same page
        // size.
        pageIndex++;

        dataBean.setPageIndex(pageIndex);
        dataBean.setPageSize(pageSize);
        msgReqBean.setData(dataBean);
        messagePresenter.getMsgViewData(msgReqBean);
    }

    @Override
    public void onResume() {
        super.onResume();
        getMsgViewData();
    }

    private void getMsgViewData() {
        pageIndex = 1;
        pageSize = 10;

        dataBean.setPageIndex(pageIndex);
        dataBean.setPageSize(pageSize);
        dataBean.setMessageType(selectType);
        dataBean.setUserGuid(MmKv.getInstance().getUserGuid());
        msgReqBean.setData(dataBean);
        msgReqBean.setServiceCode("szcdAppService28");
        messagePresenter.getMsgViewData(msgReqBean);
    }

    @Override
    public void getMsgViewSucc(MessageResBean messageResBean) {
        // srl is checked for null before the refresh spinner is stopped.
        if (srl != null) {
            if (srl.isRefreshing()) {
                srl.setRefreshing(false);
            }
        }
        List<MsgViewBean> messageList = messageResBean.getDataList();
        if (messageList != null && messageList.size() != 0) {
            // Page 1 replaces both dataList and the adapter's data; any later page is appended to
            // both, which keeps click positions in line with dataList.
            if (messageResBean.getPageIndex() == 1) {
                //下拉刷新
                dataList.clear();
                dataList.addAll(messageList);
                messageAdapter.setNewData(messageList);
            } else {
                //上拉加载
                dataList.addAll(messageList);
                messageAdapter.addData(messageList);
            }
            //当前页 < 每页的总条数[10]，加载完毕
            if (messageList.size() < pageSize) {
                messageAdapter.loadMoreEnd(true);
            } else {
                //加载完毕
                messageAdapter.loadMoreComplete();
            }
        } else {
            //发起网络请求的url地址没有数据(第一次请求数据没有数据，下拉时也没有数据)
            if (messageResBean.getPageIndex() == 1) {
                // An empty or null page 1 replaces the adapter data with that result. Any empty
                // page ends load-more.
                messageAdapter.setNewData(messageList);
            }
            messageAdapter.loadMoreEnd(true);
        }
    }

    @Override
    public void changeMsgStateSuc() {
        // Reloads from page 1 so that the list shows the new state of the message.
        getMsgViewData();
    }

    @Override
    public void onDestroy() {
        // The presenter is cleared and dropped so that late responses are not delivered to a
        // destroyed fragment.
        if (messagePresenter != null) {
            messagePresenter.clear();
            messagePresenter = null;
        }
        super.onDestroy();
    }
}
