/*
 * Lets the user look up records by a typed number and bind one of them to the stored user guid.
 * Tapping query builds a request with the guid, the trimmed number and operation type "01" and
 * passes it to the presenter. The presenter reports matches through onSuccess, which fills the
 * list adapter. The user then taps a row to select it, and the confirm button sends that row's
 * consNo for binding; BindSuccess shows a message and opens TabActivity. The adapter's selection
 * index is shared between row taps and the confirm handler and is -1 while nothing is chosen.
 */
package com.dalneto.czdl.feature.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welmenix.util.AppUtil;
import com.welmenix.util.MmKv;
import com.dalneto.czdl.R;
import com.dalneto.czdl.base.BaseActivity;
import com.dalneto.czdl.bean.RenZhengBean;
import com.dalneto.czdl.bean.UserBindConBean;
import com.dalneto.czdl.bean.UserMsgBean;
import com.dalneto.czdl.net.contract.RenzhenContract;
import com.dalneto.czdl.net.presenter.RenzhenPresenter;
import com.dalneto.czdl.utils.KBoardUtil;
import com.dalneto.czdl.utils.SUtils;
import com.dalneto.czdl.view.AutoEditText;
import com.dalneto.czdl.view.MyListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RenZhengActivity extends BaseActivity implements RenzhenContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ren_te)
    TextView renTe;
    @BindView(R.id.ren_consNo)
    AutoEditText renConsNo;
    @BindView(R.id.ren_Ok)
    Button renOk;
    @BindView(R.id.ren_list)
    MyListView lv_renList;

    private RenzhengAdapter renzhengAdapter;
    private RenzhenPresenter renzhenPresenter;
    /**
     * Latest result from the presenter. It is null until the first query returns, and the confirm
     * handler reads it to map the adapter's selected index back to a record.
     */
    private List<UserMsgBean.DataListBean> userList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_renzhen);
        // Binding must follow setContentView so the annotated views can be found in the inflated
        // layout.
        ButterKnife.bind(this);
        tvTitle.setText("账户绑定");
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The presenter gets this activity twice, once as the context and once as the view that
        // receives the onSuccess and BindSuccess callbacks.
        renzhenPresenter = new RenzhenPresenter(this, this);
        initAdapter();

    }

    private void initAdapter() {
        renzhengAdapter = new RenzhengAdapter(mContext);
        lv_renList.setAdapter(renzhengAdapter);
        // Only stores the tapped position; the adapter then redraws so that only the tapped row's
        // checkbox is checked.
        lv_renList.setOnItemClickListener((adapterView, view, i, l) -> renzhengAdapter.setSelectIndex(i));
    }

    @Override
    public void onSuccess(List<UserMsgBean.DataListBean> dataList) {
        userList = dataList;
        if (renzhengAdapter != null && userList != null)
            renzhengAdapter.setUserlist(userList);
    }

    @Override
    public void BindSuccess() {
        showText("绑定成功");
        StratBaseActivity(mContext, TabActivity.class);
    }

    /**
     * Both buttons share this handler and are told apart by view id. Each branch returns early
     * when AppUtil.isFastClick reports true, on top of the binder's debouncing, and hides the
     * keyboard before validating.
     */
    @OnClick({R.id.ren_query, R.id.ren_Ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ren_query:
                //查询
                if (AppUtil.isFastClick())
                    return;
                KBoardUtil.hideSoftKeyboard(this);
                // requireNonNull throws if the field has no text object; the text is trimmed
                // before the blank check.
                String number = Objects.requireNonNull(renConsNo.getText()).toString().trim();
                if (SUtils.isBlank(number)) {
                    showText("请输入用户编号或身份证号");
                    return;
                }
                RenZhengBean.DataBean dataBean = new RenZhengBean.DataBean();
                dataBean.setUserGuid(MmKv.getInstance().getUserGuid());
                dataBean.setConsNo(number);
                dataBean.setOperType("01");
                renzhenPresenter.sethttp(dataBean);
                break;
            case R.id.ren_Ok:
                //确定
                if (AppUtil.isFastClick())
                    return;
                KBoardUtil.hideSoftKeyboard(this);
                // Guards the get below: with no result, or an empty one, there is nothing to
                // select.
                if (userList == null || userList.size() == 0) {
                    showText("请先查询");
                    return;
                }
                // -1 means no row has been chosen since the last result arrived, because
                // setUserlist resets the selection.
                if (renzhengAdapter.getSelectIndex() == -1) {
                    showText("请选择要绑定的用电用户");
                    return;
                }
                int selectIndex = renzhengAdapter.getSelectIndex();
                UserBindConBean.DataBean userBindBean = new UserBindConBean.DataBean();
                // The index is valid for userList because the adapter holds the same list instance
                // that onSuccess passed in, and the selection is reset whenever that list changes.
                userBindBean.setConsNo(userList.get(selectIndex).getConsNo());
                userBindBean.setUserGuid(MmKv.getInstance().getUserGuid());
                renzhenPresenter.userBindCons(userBindBean);
                break;
        }
    }

    /**
     * Adapter that keeps one selected position. getView checks only the row whose index equals
     * selectIndex, so the list acts as a single-choice picker. It is static, so it holds no
     * reference to the activity beyond the context passed in.
     */
    static class RenzhengAdapter extends BaseAdapter {
        private final Context context;
        private List<UserMsgBean.DataListBean> userlist;
        /**
         * -1 means nothing is selected.
         */
        private int selectIndex = -1;//默认选择项

        public RenzhengAdapter(Context context) {
            this.context = context;
            userlist = new ArrayList<>();
        }

        public void setUserlist(List<UserMsgBean.DataListBean> userlist) {
            this.userlist = userlist;
            // a previous selection may point past the end of the new list
            this.selectIndex = -1;
            this.notifyDataSetChanged();
        }

        public int getSelectIndex() {
            return selectIndex;
        }

        /**
         * Any int is accepted. notifyDataSetChanged redraws all rows, so the old checkbox clears
         * and the new one is checked.
         */
        public void setSelectIndex(int selectIndex) {
            this.selectIndex = selectIndex;
            this.notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return userlist.size();
        }

        @Override
        public Object getItem(int i) {
            return i;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            final ViewHolder viewHolder;
            // Rows are recycled. A new row is inflated, and its child views cached in a ViewHolder
            // tag, only when no old row is offered; otherwise the cached holder is reused.
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.renzhen_item, null);
                viewHolder = new ViewHolder();
                viewHolder.consName = view.findViewById(R.id.item_name);
                viewHolder.consNo = view.findViewById(R.id.item_consno);
                viewHolder.elecAddr = view.findViewById(R.id.item_addr);
                viewHolder.item_button = view.findViewById(R.id.item_button);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }
            UserMsgBean.DataListBean dataBean = userlist.get(i);
            viewHolder.consName.setText("用户名： " + dataBean.getConsName());
            viewHolder.consNo.setText("用电户号： " + dataBean.getConsNo());
            viewHolder.elecAddr.setText("用电地址： " + dataBean.getElecAddr());
            // Set on every bind, not just at inflate, because a recycled row may carry the checked
            // state of another position. For example, with the selection at 2, a row 0 that reuses
            // row 2's view is unchecked here.
            viewHolder.item_button.setChecked(i == getSelectIndex());
            return view;
        }

        static class ViewHolder {
            TextView consName;
            TextView consNo;
            TextView elecAddr;
            CheckBox item_button;
        }

    }

    @Override
    protected void onDestroy() {
        // Calls clear on the presenter before the superclass teardown; the null check covers a
        // destroy that happens before onCreate assigned it.
        if (renzhenPresenter != null)
            renzhenPresenter.clear();
        super.onDestroy();
    }
}
