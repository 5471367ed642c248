/*
 * Lists the entries of a UserElcInfoBean that arrives as JSON in the datajson argument.
 * onCreateView binds the views and copies the argument if arguments exist. initview then parses
 * the JSON and hands getCsLists() to a TransfomerAdapter on the list view.
 */
package com.dalneto.czdl.feature.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welmenix.util.GsonUtil;
import com.dalneto.czdl.R;
import com.dalneto.czdl.base.BaseFragment;
import com.dalneto.czdl.bean.UserElcInfoBean;
import com.dalneto.czdl.feature.adapter.TransfomerAdapter;

public class TransformerFragment extends BaseFragment {

    private TransfomerAdapter adapter;
    Unbinder unbinder;
    @BindView(R.id.lv_transfomer)
    ListView lvTransfomer;
    UserElcInfoBean userElcInfoBean;

    /**
     * Stays the empty string when the fragment has no arguments; initview parses whatever value it
     * holds.
     */
    private String jsondata = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.frag_transformer, container, false);

        unbinder = ButterKnife.bind(this, view);
        if (getArguments() != null) {
            jsondata = getArguments().getString("datajson");
        }
        initview();
        return view;
    }


    private void initview() {
        userElcInfoBean = GsonUtil.parseJson(jsondata, UserElcInfoBean.class);
        adapter = new TransfomerAdapter(getActivity(), userElcInfoBean.getCsLists());
        lvTransfomer.setAdapter(adapter);
    }

}
