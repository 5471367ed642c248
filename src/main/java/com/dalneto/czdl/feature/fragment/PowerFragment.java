/*
 * Shows power-supply entries parsed from a JSON string passed in the fragment arguments under
 * "jsonData". After ButterKnife binds the views, initview parses the string into a
 * UserElecInfoBean, feeds its psList to the list adapter, and writes the first entry into five
 * text views. Tapping a row posts the row index to the handler, which rewrites those five views
 * for that entry, and marks the row selected; with more than one entry the tap also opens
 * PowerActivity for it. The parsed bean is a field read by initview, the click listener and the
 * handler, so initview must run before any message is handled.
 */
package com.dalneto.czdl.feature.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welmenix.util.GsonUtil;
import com.dalneto.czdl.R;
import com.dalneto.czdl.base.BaseFragment;
import com.dalneto.czdl.bean.UserElecInfoBean;
import com.dalneto.czdl.feature.activity.PowerActivity;
import com.dalneto.czdl.feature.adapter.UserElcInfoAdapter;
import com.dalneto.czdl.view.MyListView;

import java.io.Serializable;

public class PowerFragment extends BaseFragment {

    /**
     * Stays null when the fragment has no arguments; initview parses it as is.
     */
    private String jsonData;
    @BindView(R.id.power_no)
    TextView powerNo;
    @BindView(R.id.power_nature)
    TextView powerNature;
    @BindView(R.id.power_type)
    TextView powerType;
    @BindView(R.id.service_voltage)
    TextView serviceVoltage;
    @BindView(R.id.service_capacity)
    TextView serviceCapacity;
    @BindView(R.id.lv_power)
    MyListView lvPower;
    @BindView(R.id.ll_power_hide)
    LinearLayout llPowerHide;

    private Unbinder unbinder;
    private UserElcInfoAdapter adapter;
    private UserElecInfoBean userElecInfoBean;
    /**
     * Built with the no-argument constructor, so it runs on the looper of the thread that creates
     * the fragment; only what == 0 is handled, with the clicked row index boxed in obj.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                int position = (int) msg.obj;
                // The size check guards get(position); the same five getters as in initview are
                // applied to the tapped entry instead of entry 0.
                if (userElecInfoBean.getPsList().size() > 0) {
                    powerNo.setText(userElecInfoBean.getPsList().get(position).getPhaseCode());
                    powerNature.setText(userElecInfoBean.getPsList().get(position).getPsAttr());
                    powerType.setText(userElecInfoBean.getPsList().get(position).getTypeCode());
                    serviceVoltage.setText(userElecInfoBean.getPsList().get(position).getPsVolt());
                    serviceCapacity.setText(userElecInfoBean.getPsList().get(position).getPsCap());
                }
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.frag_my_power, container, false);
        unbinder = ButterKnife.bind(this, view);

        if (getArguments() != null) {
            jsonData = getArguments().getString("jsonData");
        }
        initview();
        return view;
    }

    private void initview() {

        // The bean and its psList are used without null checks, so jsonData must parse to a bean
        // that has a list.
        userElecInfoBean = GsonUtil.parseJson(jsonData, UserElecInfoBean.class);
        adapter = new UserElcInfoAdapter(getActivity(), userElecInfoBean.getPsList());
        lvPower.setAdapter(adapter);
        if (userElecInfoBean.getPsList().size() > 0) {
            powerNo.setText(userElecInfoBean.getPsList().get(0).getPhaseCode());
            powerNature.setText(userElecInfoBean.getPsList().get(0).getPsAttr());
            powerType.setText(userElecInfoBean.getPsList().get(0).getTypeCode());
            serviceVoltage.setText(userElecInfoBean.getPsList().get(0).getPsVolt());
            serviceCapacity.setText(userElecInfoBean.getPsList().get(0).getPsCap());


        }
        // More than one entry hides llPowerHide, and zero or one shows it; for example, 3 entries
        // give GONE and 1 gives VISIBLE.
        if (userElecInfoBean.getPsList().size() > 1) {
            llPowerHide.setVisibility(View.GONE);
        } else {
            llPowerHide.setVisibility(View.VISIBLE);
        }
        // The text update goes through the handler and is applied later on its looper, while the
        // highlight is refreshed at once; only lists with more than one entry launch
        // PowerActivity, and the cast needs the entry type to implement Serializable.
        lvPower.setOnItemClickListener((adapterView, view, i, l) -> {
            Message msg = new Message();
            msg.what = 0;
            msg.obj = i;
            handler.sendMessage(msg);
            adapter.setSelectedPosition(i);
            adapter.notifyDataSetChanged();
            if (userElecInfoBean.getPsList().size() > 1) {
                Intent intent = new Intent(getActivity(), PowerActivity.class);
                intent.putExtra("psList", (Serializable) userElecInfoBean.getPsList().get(i));
                startActivity(intent);
            }
        });

    }

    @Override
    public void onDestroy() {
        //解绑Butterknife
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }
}
