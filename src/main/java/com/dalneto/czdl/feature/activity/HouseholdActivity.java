/*
 * Lists the electricity accounts bound to the current user and lets each row be unbound. onCreate
 * asks HouseHoldPresenter for the list, and the presenter calls back getHoldListDataSucc, which
 * stores the list and sets a new adapter on the ListView. A row's unbind button passes that row's
 * user guid and account number to the presenter. When the unbind succeeds, getUnBindDataSucc asks
 * for the list again, which replaces the adapter with a fresh one.
 */
package com.dalneto.czdl.feature.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalneto.czdl.R;
import com.dalneto.czdl.base.BaseActivity;
import com.dalneto.czdl.bean.EleUserBean;
import com.dalneto.czdl.bean.EleUserQueryBean;
import com.dalneto.czdl.net.contract.HouseHoldContract;
import com.dalneto.czdl.net.presenter.HouseHoldPresenter;
import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

public class HouseholdActivity extends BaseActivity implements HouseHoldContract.View{
    @BindView(R.id.img_setting)
    ImageView imgSetting;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.action_bar)
    AppBarLayout actionBar;
    @BindView(R.id.household_list)
    ListView householdList;
    private HouseHoldPresenter presenter;
    /**
     * Read by every adapter call; it stays null until the first getHoldListDataSucc.
     */
    private List<EleUserQueryBean.DataListBean> tempdataListBeanList;
    private MyAdapeter myAdapeter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_household);
        ButterKnife.bind(this);
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onBackPressed();
            }
        });
        tvTitle.setText("户主绑定关系");
        // The activity is passed both as the context and as the contract view that receives the
        // two callbacks below.
        presenter = new HouseHoldPresenter(this, this);
        // The list arrives asynchronously in getHoldListDataSucc; until then no adapter is set.
        presenter.getHoldListData();

    }

    @Override
    public void getHoldListDataSucc(List<EleUserQueryBean.DataListBean> data) {
        // Each successful load replaces the list and sets a new adapter, so the ListView redraws
        // from the new data instead of being notified of changes.
        tempdataListBeanList=data;
        myAdapeter = new MyAdapeter();
        householdList.setAdapter(myAdapeter);
    }

    @Override
    public void getUnBindDataSucc(String msg){
        showText("解绑成功");
        // Reloads the bound accounts so the list matches the server however many unbinds were
        // pending.
        presenter.getHoldListData();

    }

    public class MyAdapeter extends BaseAdapter{

        @Override
        public int getCount() {
            // getCount and getView read the activity's list field directly, so the adapter always
            // shows whatever list was stored last.
            return tempdataListBeanList.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position, not the row's bean; code that needs the data has to index
            // tempdataListBeanList itself.
            return position;
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0, so row ids cannot tell rows apart.
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // A new row layout is inflated only when the ListView has no recycled view to offer.
            // Otherwise the holder stored in the view's tag gives back the child views without
            // searching for them again.
            if (convertView == null) {
                holder = new ViewHolder();


                convertView = LayoutInflater.from(HouseholdActivity.this).inflate(R.layout.unbin_item,
                        parent, false); // 实例化布局
                holder.consName = (TextView) convertView
                        .findViewById(R.id.unbin_name);
                holder.consNo = (TextView) convertView
                        .findViewById(R.id.unbin_consno);
                holder.elecAddr = (TextView) convertView
                        .findViewById(R.id.unbin_addr);
                holder.huzhuRen = (TextView) convertView
                        .findViewById(R.id.unbin_huzhu);

                holder.unbin_button= convertView.findViewById(R.id.unbin_button);

                holder.unbin_phone = convertView.findViewById(R.id.unbin_phone);


                convertView.setTag(holder); // 设置给view，并不是tag为标签

            }else {
                holder = (ViewHolder) convertView.getTag();
            }

            final EleUserQueryBean.DataListBean bean = tempdataListBeanList.get(position);
            holder.consName.setText("用户名： " + bean.getConsName());
            holder.consNo.setText("用电户号： " + bean.getConsNo());
            holder.elecAddr.setText("用电地址： "+ bean.getElecAddr());
            // Visibility is set on every bind, not only at inflation. A recycled row therefore
            // always hides the householder line and shows the phone line.
            holder.huzhuRen.setVisibility(View.GONE);


            holder.unbin_phone.setVisibility(View.VISIBLE);
            holder.unbin_phone.setText("电话号码： "+ bean.getUserMobile());

            // The listener is replaced on every bind, so a recycled row's button unbinds the bean
            // at its current position, not at the one it was first built for.
            holder.unbin_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only userGuid and consNo are copied into the request bean; the other bean
                    // fields are not set.
                    EleUserBean.DataBean dataBean = new EleUserBean.DataBean();
                    dataBean.setUserGuid(bean.getUserGuid());
                    dataBean.setConsNo(bean.getConsNo());
                    presenter.getUnBindData(dataBean);

                }
            });

            return convertView;
        }
        /**
         * Caches one row's child views, found once at inflation and reused through the row's tag.
         */
        class ViewHolder {
            TextView consName;
            TextView consNo;
            TextView elecAddr;
            TextView huzhuRen;
            TextView unbin_phone;
            Button unbin_button ;
        }
    }


}
