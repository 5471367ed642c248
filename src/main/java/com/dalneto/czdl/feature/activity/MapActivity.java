/*
 * Loads map marks for the signed-in user and lists them. onCreate builds a request carrying the
 * stored user guid and a fixed service code and hands it to MapSearchPresenter. The presenter's
 * answer arrives in getMarkSuccess, which sets the ListView adapter. onDestroy releases the
 * presenter.
 */
package com.dalneto.czdl.feature.activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmenix.util.MmKv;
import com.dalneto.czdl.R;
import com.dalneto.czdl.base.BaseActivity;
import com.dalneto.czdl.bean.MapBean;
import com.dalneto.czdl.bean.MapMark;
import com.dalneto.czdl.feature.adapter.MapSearchAdapter;
import com.dalneto.czdl.net.contract.MapSearchContract;
import com.dalneto.czdl.net.presenter.MapSearchPresenter;

import java.util.ArrayList;
import java.util.List;

/*
  营业网点列表
 */
public class MapActivity extends BaseActivity implements MapSearchContract.View {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.map_lv)
    ListView mapLv;

    private MapSearchPresenter mapPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);
        ButterKnife.bind(this);
        tvTitle.setText("营业网点");
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(view -> finish());

        mapPresenter = new MapSearchPresenter(this, this);
        // The request nests a DataBean holding the user guid inside a MapBean that also carries
        // the service code; getMark sends the whole MapBean.
        MapBean.DataBean dataBean = new MapBean.DataBean();
        dataBean.setUserGuid(MmKv.getInstance().getUserGuid());
        MapBean mapBean = new MapBean();
        mapBean.setData(dataBean);
        mapBean.setServiceCode("szcdAppService36");
        mapPresenter.getMark(mapBean);
    }

    @Override
    public void getMarkSuccess(List<MapMark> list) {
        // A null or empty result shows a notice and is swapped for an empty list, so an adapter is
        // always built and any earlier rows are replaced.
        if (list == null || list.size() == 0) {
            showText("没有查询到结果");
            list = new ArrayList<>();
        }
        mapLv.setAdapter(new MapSearchAdapter(this, list));
    }

    @Override
    protected void onDestroy() {
        // The presenter is cleared and dropped before super.onDestroy; the null check makes a
        // second pass do nothing.
        if (mapPresenter != null) {
            mapPresenter.clear();
            mapPresenter = null;
        }
        super.onDestroy();
    }
}
