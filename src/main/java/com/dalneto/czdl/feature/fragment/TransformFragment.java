/*
 * Parses the "jsonData" argument into a UserElecInfoBean and shows the entries from its
 * getCsLists() in a ListView through TransfomerAdapter. ButterKnife binds the list in onCreateView
 * before initview fills it, and onDestroy unbinds it once.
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
import com.dalneto.czdl.bean.UserElecInfoBean;
import com.dalneto.czdl.feature.adapter.TransfomerAdapter;

public class TransformFragment extends BaseFragment {

    @BindView(R.id.lv_transfomer)
    ListView lvTransfomer;

    private Unbinder unbinder;

    /**
     * Starts as an empty string and is replaced by the argument value when the fragment has
     * arguments.
     */
    private String jsonData = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.frag_transformer, container, false);
        unbinder = ButterKnife.bind(this, view);

        if (getArguments() != null) {
            jsonData = getArguments().getString("jsonData");
        }
        initview();

        return view;

    }

    private void initview() {

        // The parsed bean is used without a null check, so jsonData must parse to a bean whose
        // list can be handed to the adapter.
        UserElecInfoBean userElecInfoBean = GsonUtil.parseJson(jsonData, UserElecInfoBean.class);
        TransfomerAdapter adapter = new TransfomerAdapter(getActivity(), userElecInfoBean.getCsLists());
        lvTransfomer.setAdapter(adapter);

    }

    @Override
    public void onDestroy() {
        //解绑Butterknife
        if (unbinder != null) {
            // Nulling unbinder after the first unbind stops a second call, which the binding class
            // rejects.
            unbinder.unbind();
            unbinder = null;
        }

        super.onDestroy();
    }


}
