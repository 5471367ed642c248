/*
 * Shows the measure points parsed from a JSON argument in one list and the details of a selected
 * point in a second list, which has three tabs: electric meters, mutual inductors and check
 * details. Two fields hold the shared state: pos is the selected point and posflag is the active
 * tab, 0, 1 or 2. Clicking a point posts a message to the handler, which rebuilds the second list
 * from pos and posflag. Clicking a tab rebuilds that list for the current pos and stores the tab
 * in posflag, so later point clicks keep that tab. initview must run after ButterKnife has bound
 * the views.
 */
package com.dalneto.czdl.feature.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.welmenix.util.GsonUtil;
import com.dalneto.czdl.R;
import com.dalneto.czdl.base.BaseFragment;
import com.dalneto.czdl.bean.UserElecInfoBean;
import com.dalneto.czdl.feature.activity.MeasureActivity;
import com.dalneto.czdl.feature.adapter.CheckDetailAdapter;
import com.dalneto.czdl.feature.adapter.ElectricMeterAdapter;
import com.dalneto.czdl.feature.adapter.MeasureAdapter;
import com.dalneto.czdl.feature.adapter.MutualInductorAdapter;
import com.dalneto.czdl.view.MyListView;

import java.io.Serializable;

public class MeasureFragment extends BaseFragment {

    @BindView(R.id.lv_measure)
    MyListView lvMeasure;
    @BindView(R.id.lv_electricmeter)
    MyListView lvElectricmeter;
    @BindView(R.id.ll_elc_meter)
    LinearLayout llElcMeter;
    @BindView(R.id.ll_mutal_inductor)
    LinearLayout llMutalInductor;
    @BindView(R.id.ll_check_details)
    LinearLayout llCheckDetails;
    @BindView(R.id.lv_elc_meter)
    ImageView lvElcMeter;
    @BindView(R.id.lv_mutal_inductor)
    ImageView lvMutalInductor;
    @BindView(R.id.lv_check_details)
    ImageView lvCheckDetails;
    @BindView(R.id.ll_hide)
    LinearLayout llHide;
    private MeasureAdapter adapter;
    private UserElecInfoBean userElecInfoBean;
    private ElectricMeterAdapter adapter2;
    private MutualInductorAdapter adapter3;
    private CheckDetailAdapter adapter4;
    /**
     * Index into getMpList of the point whose details the second list shows; starts at the first
     * point.
     */
    private int pos = 0;
    /**
     * Active detail tab: 0 meters, 1 mutual inductors, 2 check details; the handler and onClick
     * both read it to pick the adapter.
     */
    private int posflag = 0;
    private Unbinder unbinder;
    /**
     * Stays at its initial value when the fragment has no arguments.
     */
    private String jsonData = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_measure, container, false);
        unbinder = ButterKnife.bind(this, view);
        if (getArguments() != null) {
            jsonData = getArguments().getString("jsonData");
        }
        //初始化界面
        initview();
        return view;
    }

    private void initview() {
        // Everything in the fragment reads from this parsed bean, so it has to be set before any
        // click can arrive.
        userElecInfoBean = GsonUtil.parseJson(jsonData, UserElecInfoBean.class);
        adapter = new MeasureAdapter(getActivity(), userElecInfoBean.getMpList());
        lvMeasure.setAdapter(adapter);
        // With more than one point, llHide is hidden; with one or none, it is shown. For example,
        // 3 points give GONE and 1 point gives VISIBLE.
        if (userElecInfoBean.getMpList().size() > 1) {
            llHide.setVisibility(View.GONE);
        } else {
            llHide.setVisibility(View.VISIBLE);
        }
        // The click first posts the position to the handler, which swaps the detail list, then
        // marks the row as selected; with more than one point it also opens MeasureActivity and
        // passes the tapped point as a Serializable extra.
        lvMeasure.setOnItemClickListener((parent, view, position, id) -> {
            Message message = new Message();
            message.what = 0;
            message.obj = position;
            handler.sendMessage(message);
            adapter.setSelectedPosition(position);
            adapter.notifyDataSetChanged();
            if (userElecInfoBean.getMpList().size() > 1) {
                Intent intent = new Intent(getActivity(), MeasureActivity.class);
                intent.putExtra("MpList", (Serializable) userElecInfoBean.getMpList().get(position));
                startActivity(intent);
            }
        });
        // The detail list starts on the meter tab for point 0, and only when there is at least one
        // point, so an empty list does not cause an out-of-range get(0).
        if (userElecInfoBean.getMpList().size() > 0) {
            adapter2 = new ElectricMeterAdapter(getActivity(), userElecInfoBean.getMpList().get(0).getDnList());
            lvElectricmeter.setAdapter(adapter2);
        }
        // The starting icons match posflag 0: the meter icon is colored and the other two are
        // grey.
        lvElcMeter.setImageResource(R.mipmap.elc_meter);
        lvMutalInductor.setImageResource(R.mipmap.mutual_inductor_grey);
        lvCheckDetails.setImageResource(R.mipmap.check_details_grey);
    }

    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // msg.obj carries the row position boxed as an Integer, and it becomes the new
                    // selected point.
                    pos = (int) msg.obj;
                    if (userElecInfoBean.getMpList().size() > 0) {
                        // posflag picks the adapter. For example, with posflag 1 and pos 2, the
                        // list shows the mutual inductors of the third point.
                        if (posflag == 0) {
                            adapter2 = new ElectricMeterAdapter(getActivity(), userElecInfoBean.getMpList().get(pos).getDnList());
                            lvElectricmeter.setAdapter(adapter2);
                        } else if (posflag == 1) {
                            adapter3 = new MutualInductorAdapter(getActivity(), userElecInfoBean.getMpList().get(pos).getHgList());
                            lvElectricmeter.setAdapter(adapter3);
                        } else if (posflag == 2) {
                            adapter4 = new CheckDetailAdapter(getActivity(), userElecInfoBean.getMpList().get(pos));
                            lvElectricmeter.setAdapter(adapter4);
                        }
                    }
                    break;
            }
        }
    };

    @OnClick({R.id.ll_elc_meter, R.id.ll_mutal_inductor, R.id.ll_check_details})
    public void onClick(View view) {
        // Each case colors only the tapped tab's icon, rebuilds the detail list for the current
        // pos, and then records posflag so the handler keeps using this tab.
        switch (view.getId()) {
            case R.id.ll_elc_meter:
                lvElcMeter.setImageResource(R.mipmap.elc_meter);
                lvMutalInductor.setImageResource(R.mipmap.mutual_inductor_grey);
                lvCheckDetails.setImageResource(R.mipmap.check_details_grey);
                if (userElecInfoBean.getMpList().size() > 0) {
                    adapter2 = new ElectricMeterAdapter(getActivity(), userElecInfoBean.getMpList().get(pos).getDnList());
                    lvElectricmeter.setAdapter(adapter2);
                }
                posflag = 0;
                break;
            case R.id.ll_mutal_inductor:
                lvElcMeter.setImageResource(R.mipmap.elc_meter_grey);
                lvMutalInductor.setImageResource(R.mipmap.mutual_inductor);
                lvCheckDetails.setImageResource(R.mipmap.check_details_grey);
                if (userElecInfoBean.getMpList().size() > 0) {
                    adapter3 = new MutualInductorAdapter(getActivity(), userElecInfoBean.getMpList().get(pos).getHgList());
                    lvElectricmeter.setAdapter(adapter3);
                }
                posflag = 1;
                break;
            case R.id.ll_check_details:
                lvElcMeter.setImageResource(R.mipmap.elc_meter_grey);
                lvMutalInductor.setImageResource(R.mipmap.mutual_inductor_grey);
                lvCheckDetails.setImageResource(R.mipmap.check_details);
                if (userElecInfoBean.getMpList().size() > 0) {
                    adapter4 = new CheckDetailAdapter(getActivity(), userElecInfoBean.getMpList().get(pos));
                    lvElectricmeter.setAdapter(adapter4);
                }
                posflag = 2;
                break;
        }
    }

    @Override
    public void onDestroy() {
        // unbinder is nulled after use because a second unbind would throw.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }
}
