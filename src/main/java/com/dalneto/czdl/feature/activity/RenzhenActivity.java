/*
 * Screen where the user looks up accounts by the number they type and then binds one of the
 * results to their user GUID. Tapping ren_cha builds a renzhenBean.DataBean and passes it to
 * renzhenPersenter, whose result comes back through onSuccess and fills renList with a new
 * MyAdapeter. Tapping ren_Ok then sends the first ticked row to userBindCons, and BindSuccess
 * shows a toast and opens TabActivity. The two buttons share the myAdapeter field: it stays null
 * until the first onSuccess, and the bind button does nothing before that.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welmenix.net.mmKv;
import com.welmenix.util.AppUtil;
import com.dalneto.czdl.R;
import com.dalneto.czdl.base.BaseActivity;
import com.dalneto.czdl.bean.UserMessageBean;
import com.dalneto.czdl.bean.renzhenBean;
import com.dalneto.czdl.bean.userBindConsBean;
import com.dalneto.czdl.net.contract.RenzhenContract;
import com.dalneto.czdl.net.presenter.renzhenPersenter;
import com.dalneto.czdl.utils.StringUtlis;
import com.dalneto.czdl.view.MyListView;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

//绑定用户
public class RenzhenActivity extends BaseActivity implements  RenzhenContract.View {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_setting)
    ImageView imgSetting;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.action_bar)
    AppBarLayout actionBar;
    @BindView(R.id.ren_te)
    TextView renTe;
    @BindView(R.id.ren_consNo)
    EditText renConsNo;
    @BindView(R.id.ren_cha)
    Button renCha;
    @BindView(R.id.ren_Ok)
    Button renOk;
    @BindView(R.id.ren_list)
    MyListView renList;

    /**
     * Assigned in onCreate after ButterKnife.bind, with this activity as both context and contract
     * view; both click branches use it without a null check.
     */
    private renzhenPersenter persenter;
    /**
     * Null until the first onSuccess, so the ren_Ok branch tests it to tell whether a lookup has
     * returned yet.
     */
    MyAdapeter myAdapeter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.renzhen_layout);
        ButterKnife.bind(this);

        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tvTitle.setText("账户绑定");

        persenter = new renzhenPersenter(this, this);

    }

    @Override
    public void onSuccess(List<UserMessageBean.DataListBean> list) {
        myAdapeter = new MyAdapeter(list, this);
        renList.setAdapter(myAdapeter);
    }

    @Override
    public void BindSuccess() {
        showToast("绑定成功");
        StratBaseActivity(this,TabActivity.class);
    }


    @OnClick({R.id.ren_cha, R.id.ren_Ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ren_cha:
                // Input that StringUtlis.isBlank rejects only shows a toast and sends nothing;
                // otherwise the same untrimmed text goes into setConsNo.
                if(!StringUtlis.isBlank(renConsNo.getText().toString())){
                    renzhenBean.DataBean bean=new renzhenBean.DataBean();
                    // The lookup request carries the stored user GUID, the typed number and the
                    // fixed operType "01".
                    bean.setUserGuid(mmKv.getInstance().getUserGuid());
                    bean.setConsNo(renConsNo.getText().toString());
                    bean.setOperType("01");
                    persenter.sethttp(bean);
                }else {
                    showToast("请输入户号或者身份证号");
                }
                break;
            case R.id.ren_Ok:
                   // Shows a toast and stops here when no lookup result has arrived yet.
                   if(myAdapeter==null){
                       showToast("请先查询");
                       return;
                   }
                // CheckList can hold several ticked rows, but only index 0, the earliest tick
                // still present, is sent. For example, ticking rows A then B gives [A, B], so A is
                // bound. With nothing ticked, only a toast appears.
                if(myAdapeter.CheckList.size()>0){
                    // The bind request goes out only when AppUtil.isFastClick() returns false;
                    // otherwise the tap is ignored and no message is shown.
                    if(!AppUtil.isFastClick()){
                        userBindConsBean.DataBean bean=new userBindConsBean.DataBean();
                        bean.setConsNo(myAdapeter.CheckList.get(0).getConsNo());
                        bean.setUserGuid(mmKv.getInstance().getUserGuid());
                        persenter.userBindCons(bean);
                    }
                }else {
                    showToast("请选择要绑定的用电用户");
                }
                break;
        }
    }

    /**
     * Adapter for the lookup results that shows name, account number and address with a checkbox
     * on each row. CheckList records the ticked beans in tick order, and the activity reads it
     * directly.
     */
    public static class MyAdapeter extends BaseAdapter {
        private List<UserMessageBean.DataListBean> adlist;
        private Context context;
        /**
         * The row listeners add to and remove from this list; contains and remove match entries by
         * the bean's equals.
         */
        public List<UserMessageBean.DataListBean> CheckList = new ArrayList<>();

        public MyAdapeter(List<UserMessageBean.DataListBean> list, Context context) {
            this.adlist = list;
            this.context = context;
        }

        @Override
        public int getCount() {
            // A null list passed to the constructor fails here with a NullPointerException on the
            // first layout pass.
            return adlist.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Rows are inflated once and then reused, and the holder stored as the row's tag saves
            // repeating the findViewById lookups.
            ViewHolder viewHolder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.renzhen_item, parent, false);
                viewHolder = new ViewHolder();

                viewHolder.consName = convertView.findViewById(R.id.item_name);
                viewHolder.consNo = convertView.findViewById(R.id.item_consno);
                viewHolder.elecAddr = convertView.findViewById(R.id.item_addr);
                viewHolder.item_button = convertView.findViewById(R.id.item_button);

                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            final UserMessageBean.DataListBean mrs = adlist.get(position);
            viewHolder.consName.setText("用户名： " + mrs.getConsName());
            viewHolder.consNo.setText("用电户号： " + mrs.getConsNo());
            viewHolder.elecAddr.setText("用电地址： " + mrs.getElecAddr());
            // A recycled row takes its checked state from CheckList, so the checkbox does not keep
            // the tick of the row it showed before.
            viewHolder.item_button.setChecked(CheckList.contains(mrs));

            final ViewHolder viewHolder1 = viewHolder;
            viewHolder.item_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The box has already toggled when onClick runs, so a box that is now checked
                    // adds this row's bean and an unchecked one removes it. Tapping the same row
                    // twice adds and then removes it. The listener is replaced on every getView
                    // call, so it always points at the row's current bean.
                    if (viewHolder1.item_button.isChecked()) {
                        CheckList.add(mrs);
                    } else {
                        CheckList.remove(mrs);
                    }
                }
            });

            return convertView;
        }

        class ViewHolder {
            TextView consName;
            TextView consNo;
            TextView elecAddr;
            CheckBox item_button;
        }
    }


}
