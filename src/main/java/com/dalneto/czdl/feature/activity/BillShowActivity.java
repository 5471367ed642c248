/*
 * Shows the user's invoices as a paged list, ten per request. onCreate fills one reusable request
 * whose nested data bean holds the user guid, page size and page index. loadPage changes only the
 * index and hands that same request to the presenter. The presenter answers through
 * getBillDataSucc or getBillDataFail, which replace or extend the adapter's rows and tell the
 * adapter whether more pages may follow, so scrolling to the end triggers the next loadPage.
 */
package com.dalneto.czdl.feature.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welmenix.util.MmKv;
import com.dalneto.czdl.R;
import com.dalneto.czdl.base.BaseActivity;
import com.dalneto.czdl.bean.MessageResBean;
import com.dalneto.czdl.bean.MsgReqBean;
import com.dalneto.czdl.bean.MsgViewBean;
import com.dalneto.czdl.net.contract.BillShowContract;
import com.dalneto.czdl.net.presenter.BillShowPresenter;

/**
 * 发票查询：分页列出用户的发票（发票号、开票日期、金额）
 */
public class BillShowActivity extends BaseActivity implements BillShowContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.bill_rv)
    RecyclerView billRv;

    /**
     * Built once and reused for every page; between calls only dataBean's page index changes.
     */
    private final MsgReqBean reqBean = new MsgReqBean();
    private final MsgReqBean.DataBean dataBean = new MsgReqBean.DataBean();
    private BillShowPresenter presenter;
    private BaseQuickAdapter<MsgViewBean, BaseViewHolder> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_show);
        ButterKnife.bind(this);
        tvTitle.setText("发票查询");
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(v -> finish());

        adapter = new BaseQuickAdapter<MsgViewBean, BaseViewHolder>(R.layout.payment_record_item) {
            @Override
            protected void convert(BaseViewHolder helper, MsgViewBean item) {
                helper.setText(R.id.pay_name_tv, "发票号：" + item.getKplsh());
                // Shows the amount with 元 appended, then the invoice date on a second line.
                helper.setText(R.id.pay_info_tv, item.getJine() + "元\n" + item.getKprq());
            }
        };
        billRv.setLayoutManager(new LinearLayoutManager(this));
        billRv.setAdapter(adapter);
        // Asks for the page after the last one requested, e.g. index 2 once page 1 has been
        // requested.
        adapter.setOnLoadMoreListener(() -> loadPage(dataBean.getPageIndex() + 1), billRv);

        presenter = new BillShowPresenter(this, this);
        reqBean.setServiceCode("szcdAppService26");
        dataBean.setUserGuid(MmKv.getInstance().getUserGuid());
        dataBean.setPageSize(10);
        reqBean.setData(dataBean);
        loadPage(1);
    }

    private void loadPage(int pageIndex) {
        // The index is written into the shared data bean before the request goes out, so
        // getBillDataFail can read back which page failed.
        dataBean.setPageIndex(pageIndex);
        presenter.getBillData(reqBean);
    }

    @Override
    public void getBillDataSucc(MessageResBean messageResBean) {
        // Page 1 or lower replaces the list, so a reload does not duplicate rows; later pages are
        // appended.
        if (messageResBean.getPageIndex() <= 1) {
            adapter.setNewData(messageResBean.getDataList());
        } else {
            adapter.addData(messageResBean.getDataList());
        }
        // A short page means no more rows, so load-more is switched off. The 10 mirrors the page
        // size set in onCreate, and both must change together. If the total is an exact multiple
        // of 10, one more request returns an empty page, and 0 < 10 ends loading.
        if (messageResBean.getDataList().size() < 10) {
            adapter.loadMoreEnd(true);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void getBillDataFail(String mes) {
        // Rolls the index back so the next load-more retries the same page: a failed page 3 resets
        // it to 2, and the next scroll asks for 3 again. Page 1 is never decremented.
        if (dataBean.getPageIndex() > 1) {
            dataBean.setPageIndex(dataBean.getPageIndex() - 1);
        }
        adapter.loadMoreComplete();
        showText(mes);
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.clear();
            presenter = null;
        }
        super.onDestroy();
    }
}
