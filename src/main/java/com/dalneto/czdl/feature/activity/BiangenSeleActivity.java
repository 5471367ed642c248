/*
 * Shows the user's electricity accounts in a list and, when one is tapped, opens the change screen
 * picked by the TYPE extra, carrying that account's details. onCreate asks the presenter for the
 * accounts; Success stores them in data, sets the IsHuZhu flag and fills the list. A tap either
 * opens the next screen at once or, when IsHuZhu is set, first asks the presenter for
 * authorisation data and opens the screen from GetUesrCerNoSuccess. The data field is shared by
 * the presenter callbacks and the tap handler.
 */
package com.dalneto.czdl.feature.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmenix.net.mmKv;
import com.dalneto.czdl.R;
import com.dalneto.czdl.base.BaseActivity;
import com.dalneto.czdl.bean.AuthBean;
import com.dalneto.czdl.bean.BianGenBean;
import com.dalneto.czdl.bean.EleUserBean;
import com.dalneto.czdl.bean.EleUserQueryBean;
import com.dalneto.czdl.bean.UserCerNoBean;
import com.dalneto.czdl.net.contract.EleUserContract;
import com.dalneto.czdl.net.presenter.EleUserPersenter;
import com.dalneto.czdl.utils.sm.StringUtil;
import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

/**
 * 变更选择
 */
public class BiangenSeleActivity extends BaseActivity implements EleUserContract.View {


    @BindView(R.id.action_bar)
    AppBarLayout actionBar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.img_setting)
    ImageView imgSetting;
    @BindView(R.id.biangen_list)
    ListView biangenList;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    MyAdapeter myAdapeter;
    private EleUserPersenter persenter;
    private List<EleUserQueryBean.DataListBean> data;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.biangensele_layout);
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tvTitle.setText("选择账户");
        // TYPE must be present, because both launch paths call type.equals("5"): "5" leads to
        // GaiLeiActivity and any other value to BianGenTypeActivity.
        final String type = getIntent().getStringExtra("TYPE");
        persenter = new EleUserPersenter(this, this);
        persenter.gethttp();
        // No adapter is set until Success runs, so no row can be tapped before data is filled, and
        // the position always indexes an entry of it.
        biangenList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, final int i, long l) {
                // Rows whose sort code is empty stop here with a message and open nothing.
                if (StringUtil.isEmpty(data.get(i).getConsSortCode())){
                    showText("改户未标明用户类型");
                    return;
                }
                // IsHuZhu is one flag for the whole list, so once any account is marked, every tap
                // goes through the authorisation lookup, not only taps on marked rows.
                if (IsHuZhu) {
                    // This local named data shadows the field, which is why the field is reached
                    // as BiangenSeleActivity.this.data.
                    UserCerNoBean.Data data=new UserCerNoBean.Data();
                    data.setConsNo(BiangenSeleActivity.this.data.get(i).getConsNo());
                    // The position i goes through the presenter and comes back in
                    // GetUesrCerNoSuccess, which uses it to index data again.
                    persenter.GetUesrCerNoBean(data,type,i);
                }else {
                    // Blanks the stored auth code on this path, whereas the other path overwrites
                    // it with the fetched one.
                    mmKv.getInstance().setAuthCode("");
                    Intent intent;
                    if (type.equals("5")) {
                        intent = new Intent(BiangenSeleActivity.this, GaiLeiActivity.class);
                    } else {
                        intent = new Intent(BiangenSeleActivity.this, BianGenTypeActivity.class);
                    }
                    BianGenBean bianGenBean = new BianGenBean();
                    bianGenBean.setConsName(BiangenSeleActivity.this.data.get(i).getConsName());
                    bianGenBean.setConsNo(BiangenSeleActivity.this.data.get(i).getConsNo());
                    bianGenBean.setElecAddr(BiangenSeleActivity.this.data.get(i).getElecAddr());
                    // Keeps at most the first two characters of the sort code: "0301" becomes
                    // "03", while "1" or "03" pass through unchanged.
                    bianGenBean.setConsSortCode(BiangenSeleActivity.this.data.get(i).getConsSortCode().length() > 2 ? BiangenSeleActivity.this.data.get(i).getConsSortCode().substring(0, 2) : BiangenSeleActivity.this.data.get(i).getConsSortCode());
                    bianGenBean.setType(type);
                    intent.putExtra("BianGenBean", bianGenBean);
                    startActivity(intent);
                }
            }
        });
    }
    private boolean IsHuZhu = false;
    @Override
    public void Success(List<EleUserQueryBean.DataListBean> dataListBeans) {
        // Reset first so a reload with no marked accounts clears a flag set by an earlier list.
        // Each entry needs a non-null isHuzhu value because equals is called on it; one match with
        // "1" is enough to set the flag.
        IsHuZhu = false;
        data = dataListBeans;
        for (int j = 0; j < data.size(); j++) {
            if (data.get(j).getIsHuzhu().equals("1")) {
                IsHuZhu = true;
            }
        }
        myAdapeter = new MyAdapeter(dataListBeans, this, persenter);
        biangenList.setAdapter(myAdapeter);
    }

    @Override
    public void GetUesrCerNoSuccess(AuthBean bean, String type, int i) {
        // Stores the fetched name and code in mmKv before the next screen starts, then builds the
        // same BianGenBean as the direct path, with the same two-character rule for the sort code.
        mmKv.getInstance().setUserName(bean.getAuthName());
        mmKv.getInstance().setAuthCode(bean.getAuthCode());
        Intent intent;
        if (type.equals("5")) {
            intent = new Intent(this, GaiLeiActivity.class);
        } else {
            intent = new Intent(this, BianGenTypeActivity.class);
        }
        BianGenBean bianGenBean = new BianGenBean();
        bianGenBean.setConsName(data.get(i).getConsName());
        bianGenBean.setConsNo(data.get(i).getConsNo());
        bianGenBean.setElecAddr(data.get(i).getElecAddr());
        bianGenBean.setConsSortCode(data.get(i).getConsSortCode().length() > 2 ? data.get(i).getConsSortCode().substring(0, 2) : data.get(i).getConsSortCode());
        bianGenBean.setType(type);
        intent.putExtra("BianGenBean", bianGenBean);
        startActivity(intent);
    }

    @Override
    public void unBindSuccess(EleUserBean.DataBean bean) {

    }

    /**
     * Shows name, account number and address for each account. getItem returns the position itself
     * and getItemId is always 0, so callers take the account from the list directly, as the tap
     * handler does through data.
     */
    public class MyAdapeter extends BaseAdapter {
        private List<EleUserQueryBean.DataListBean> adlist;
        private Context context;
        EleUserPersenter mpersenter;

        public MyAdapeter(List<EleUserQueryBean.DataListBean> adlist, Context context, EleUserPersenter persenter) {
            this.adlist = adlist;
            this.context = context;
            this.mpersenter = persenter;
        }

        @Override
        public int getCount() {
            return adlist.size();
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
        public View getView(final int i, View view, ViewGroup viewGroup) {
            ViewHolder viewHolder;
            // Inflates the row and caches its child views only for a new row; a recycled row gets
            // its holder back from the tag.
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.unbin_item, viewGroup, false);
                viewHolder = new ViewHolder();
                viewHolder.consName = view.findViewById(R.id.unbin_name);
                viewHolder.consNo = view.findViewById(R.id.unbin_consno);
                viewHolder.elecAddr = view.findViewById(R.id.unbin_addr);
                viewHolder.huzhuRen = view.findViewById(R.id.unbin_huzhu);
                viewHolder.unbin_button = view.findViewById(R.id.unbin_button);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }
            EleUserQueryBean.DataListBean user = adlist.get(i);
            viewHolder.consName.setText("用户名： " + user.getConsName());
            viewHolder.consNo.setText("用电户号： " + user.getConsNo());
            viewHolder.elecAddr.setText("用电地址： " + user.getElecAddr());
            // The shared row layout also has an unbind button and a huzhu label; both are set to
            // GONE on every bind, recycled rows included.
            viewHolder.unbin_button.setVisibility(View.GONE);
            viewHolder.huzhuRen.setVisibility(View.GONE);
            return view;
        }

        class ViewHolder {
            TextView consName;
            TextView consNo;
            TextView elecAddr;
            TextView huzhuRen;
            Button unbin_button;
        }
    }
}
