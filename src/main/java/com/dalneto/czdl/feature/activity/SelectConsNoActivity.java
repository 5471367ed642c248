/*
 * Lists the user's bound account numbers and, on a tap, opens another screen with that row's
 * consNo. The flag extra read in onCreate decides which screen opens. The presenter's
 * getConsNoDataSuc callback fills the list.
 */
package com.dalneto.czdl.feature.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalneto.czdl.R;
import com.dalneto.czdl.base.BaseActivity;
import com.dalneto.czdl.bean.EleUserQueryBean;
import com.dalneto.czdl.feature.adapter.ElecQueryAdapter;
import com.dalneto.czdl.net.contract.SelectConsContract;
import com.dalneto.czdl.net.presenter.SelectConsPresenter;

import java.util.List;

/**
 * 选择已绑定的户号，再按flag打开查询：1 电量电费，0 客户基础信息，2 发票
 */
public class SelectConsNoActivity extends BaseActivity implements SelectConsContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.cons_rv)
    RecyclerView consRv;

    private ElecQueryAdapter adapter;
    private SelectConsPresenter presenter;
    private String flag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_cons_no);
        ButterKnife.bind(this);
        tvTitle.setText("选择户号");
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(v -> finish());
        // Read once here; if the extra is missing, flag is null.
        flag = getIntent().getStringExtra("flag");

        consRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ElecQueryAdapter(this);
        consRv.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            // Only the exact strings 1 and 0 choose ChartActivity and UserEleInfoActivity; any
            // other value, null included, opens BillShowActivity, e.g. flag 2 or no flag at all.
            Class<?> next;
            if ("1".equals(flag)) {
                next = ChartActivity.class;
            } else if ("0".equals(flag)) {
                next = UserEleInfoActivity.class;
            } else {
                next = BillShowActivity.class;
            }
            Intent intent = new Intent(mContext, next);
            // position is the tapped row, so the account number sent is the one the user picked.
            intent.putExtra("consNo", adapter.getData().get(position).getConsNo());
            startActivity(intent);
        });

        presenter = new SelectConsPresenter(this, this);
        presenter.getConsNoData();
    }

    @Override
    public void getConsNoDataSuc(List<EleUserQueryBean.DataListBean> data) {
        // An empty result shows a notice, but the data is still passed to the adapter, replacing
        // any rows shown before.
        if (data == null || data.isEmpty()) {
            showText("未绑定户号");
        }
        adapter.setNewData(data);
    }

    @Override
    protected void onDestroy() {
        // The presenter is cleared and dropped before super.onDestroy.
        if (presenter != null) {
            presenter.clear();
            presenter = null;
        }
        super.onDestroy();
    }
}
