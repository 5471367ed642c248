/*
 * Shows the bound electricity accounts of the user whose GUID MmKv holds, capped at five, and lets
 * the user unbind a row, send a Renzheng request for a row, or open the screens for binding a new
 * account or for the household. onCreate wires the toolbar and asks the presenter for the list.
 * Success stores the list, updates the count line and builds MyAdapeter over that same list
 * object. Row buttons send unbind and Renzheng requests through the presenter, and unBindSuccess
 * edits the shared list in place before refreshing the adapter.
 */
package com.dalneto.czdl.feature.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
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
import butterknife.OnClick;

import com.welmenix.util.MmKv;
import com.dalneto.czdl.R;
import com.dalneto.czdl.base.BaseActivity;
import com.dalneto.czdl.bean.AuthBean;
import com.dalneto.czdl.bean.EleUserBean;
import com.dalneto.czdl.bean.EleUserQueryBean;
import com.dalneto.czdl.bean.EleUserRenzhengBean;
import com.dalneto.czdl.net.contract.EleUserContract;
import com.dalneto.czdl.net.presenter.EleUserPersenter;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

public class EleUserActivity  extends BaseActivity implements EleUserContract.View {

    @BindView(R.id.bin_bind)
    TextView binBind;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_setting)
    ImageView imgSetting;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.action_bar)
    AppBarLayout actionBar;
    @BindView(R.id.undin_list)
    ListView undinList;
    @BindView(R.id.bin_text)
    TextView binText;

    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.bind_household)
    TextView bindHousehold;

    private EleUserPersenter persenter;
    MyAdapeter myAdapeter;
    /**
     * Success replaces this list; the adapter keeps the same list reference, so removals made here
     * are what the adapter shows after notifyDataSetChanged.
     */
    private List<EleUserQueryBean.DataListBean> mlistdata = new ArrayList<>();

    /**
     * Set once any fetched account has flag "1" and never cleared afterwards; getView reads it to
     * decide whether to mark a row as the household head.
     */
    private boolean HasIshuzhu=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.unbind_layout);
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        tvTitle.setText("用电账户");
        persenter = new EleUserPersenter(this, this);
        // Starts the account query, whose result arrives through Success. Success creates the
        // adapter, so unBindSuccess relies on Success having run first.
        persenter.gethttp();

    }

    @Override
    public void Success(List<EleUserQueryBean.DataListBean> listBeans) {

        // Scans every row rather than stopping at the first match; only true is ever assigned
        // here.
        for (int i=0;i<listBeans.size();i++){
            if (listBeans.get(i).getIsHuzhu().equals("1")){
               HasIshuzhu=true;
            }
        }
        mlistdata = listBeans;
        // The remaining slots are 5 minus the bound count, e.g. 3 bound gives 2 left;
        // unBindSuccess rebuilds the same text after each unbind.
        binText.setText("已绑定"+mlistdata.size()+"户，还可以绑定"+String.valueOf(5-mlistdata.size())+"户");
        // Each call creates a fresh adapter, and its constructor reruns initdata over the new
        // list.
        myAdapeter = new MyAdapeter(mlistdata, this,persenter);
        undinList.setAdapter(myAdapeter);

    }

    @Override
    public void unBindSuccess(EleUserBean.DataBean unBindBean) {
        showText("解绑成功");
        // Removes the row by account number, so a second unbind tapped before the first reply
        // removes its own row.
        for (int i = 0; i < mlistdata.size(); i++) {
            if (mlistdata.get(i).getConsNo().equals(unBindBean.getConsNo())) {
                mlistdata.remove(i);
                break;
            }
        }
        binText.setText("已绑定"+mlistdata.size()+"户，还可以绑定"+String.valueOf(5-mlistdata.size())+"户");
        myAdapeter.notifyDataSetChanged();
    }

    @Override
    public void GetUesrCerNoSuccess(AuthBean authBean, String consno, int type) {

    }




    @OnClick(R.id.bin_bind)
    public void onViewClicked() {
        // Five is the same cap used in the count text; at five or more, the bind screen is not
        // opened.
        if (mlistdata.size()>=5){
            showText("最多绑定5户");
            return;
        }
        StratBaseActivity(this, RenZhengActivity.class);

    }

    /**
     * Renders one row per account from the list it was given; it holds that list by reference, so
     * it reflects changes the activity makes to mlistdata.
     */
    public class MyAdapeter extends BaseAdapter{
        private  List<EleUserQueryBean.DataListBean> adlist;
        private Context context;
        /**
         * Set by initdata from the constructor; once true, it stays true for this adapter.
         */
        boolean hashuzhu=false;
        EleUserPersenter mpersenter;

        public MyAdapeter(List<EleUserQueryBean.DataListBean>adlist,Context context,EleUserPersenter persenter){
            this.adlist=adlist;
            this.context=context;
            this.mpersenter=persenter;
            initdata(adlist);
        }

        /**
         * Also writes the household head flag to MmKv when one is found; a false result leaves the
         * stored flag untouched.
         */
        public boolean initdata(List<EleUserQueryBean.DataListBean>list){
            for (int j=0;j<list.size();j++){
                if (list.get(j).getIsHuzhu().equals("1")){
                    hashuzhu=true;
                    MmKv.getInstance().setIsHuzhu(true);
                    break;
                }
            }
            return hashuzhu;
        }

        @Override
        public int getCount() {
            return adlist.size();
        }

        @Override
        public Object getItem(int i) {
            // Returns the position itself, boxed as an Integer, not the account bean; row data is
            // read from adlist.
            return i;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public View getView(final  int position, View convertview, ViewGroup viewGroup) {
            final ViewHolder holder;
            // View-holder reuse: child views are inflated and looked up only for a new row,
            // otherwise the holder stored in the tag is reused.
            if (convertview == null) {
                convertview = LayoutInflater.from(context).inflate(R.layout.unbin_item,viewGroup,false);
                holder = new ViewHolder();
                holder.consName=convertview.findViewById(R.id.unbin_name);
                holder.consNo=convertview.findViewById(R.id.unbin_consno);
                holder.elecAddr=convertview.findViewById(R.id.unbin_addr);
                holder.huzhuRen=convertview.findViewById(R.id.unbin_huzhu);
                holder.unbin_button = convertview.findViewById(R.id.unbin_button);
                convertview.setTag(holder);
            } else {
                holder = (ViewHolder)convertview.getTag();
            }
            final EleUserQueryBean.DataListBean bean = adlist.get(position);
            holder.consName.setText("用户名： "+bean.getConsName());
            holder.consNo.setText("用电户号： "+bean.getConsNo());
            holder.elecAddr.setText("用电地址： "+bean.getElecAddr());


            // With no head in the list, every row shows the head label view; otherwise it is
            // hidden, and the block below shows it again only on the head row, with head text and
            // the accent colour.
            if (!hashuzhu){
                holder.huzhuRen.setVisibility(View.VISIBLE);
            }else {
                holder.huzhuRen.setVisibility(View.GONE);
            }
            if (HasIshuzhu){
                if(bean.getIsHuzhu().equals("1")){
                    holder.huzhuRen.setVisibility(View.VISIBLE);
                    holder.huzhuRen.setText("户主");
                    holder.huzhuRen.setTextColor(getResources().getColor(R.color.colorAccent));
                }
            }



            // Listeners are attached again on every bind, so a recycled row acts on the account it
            // now shows; bean is captured per call.
            holder.unbin_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EleUserBean.DataBean unbinbean = new EleUserBean.DataBean();
                    // The request carries the stored user GUID and this row's account number,
                    // which unBindSuccess later matches to remove the row.
                    unbinbean.setUserGuid(MmKv.getInstance().getUserGuid());
                    unbinbean.setConsNo(bean.getConsNo());
                    mpersenter.unBind(unbinbean);

                }
            });


            holder.huzhuRen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View vie) {
                    EleUserRenzhengBean.DataBean renzhengBean = new EleUserRenzhengBean.DataBean();
                    renzhengBean.setConsNo(bean.getConsNo());
                    renzhengBean.setConsName(bean.getConsName());
                    renzhengBean.setUserGuid(MmKv.getInstance().getUserGuid());
                    // Uses the activity's presenter field, which is the same instance held in
                    // mpersenter.
                    persenter.Renzheng(renzhengBean);

                }
            });


            return convertview;
        }

        class ViewHolder{
            TextView consName;
            TextView consNo;
            TextView elecAddr;
            TextView huzhuRen;
            Button unbin_button;


        }
    }

    @OnClick(R.id.bind_household)
    public void onClick() {
        Intent intent = new Intent(this, HouseholdActivity.class);
        startActivity(intent);
    }


}
