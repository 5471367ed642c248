/*
 * Shows a menu of electricity services. The "IsEle" string extra decides both the rows and the
 * click handling: "true" gives four query entries, and any other value gives five business
 * entries. The arrays built here feed ElecListAdapter. The click listener checks the same extra
 * again, so a list position maps to the same array index. Most entries first check the real-name
 * flag or bound account held in MmKv, then start the next activity with a flag or TYPE extra.
 */
package com.dalneto.czdl.feature.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmenix.util.MmKv;
import com.dalneto.czdl.R;
import com.dalneto.czdl.base.BaseActivity;
import com.dalneto.czdl.feature.adapter.ElecListAdapter;
import com.dalneto.czdl.utils.SUtils;

public class ElecSelectActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.eleselect_list)
    ListView eleSelectList;
    /**
     * Reused for every navigation and holds only the most recently started intent.
     */
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_elec_select);
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(view -> finish());
        // The comparison is made on the literal, so a null or missing extra counts as not "true"
        // and selects the business menu.
        String isEle = getIntent().getStringExtra("IsEle");
        int images[] = null;
        String menuName[] = null;
        String menuEx[] = null;
        if ("true".equals(isEle)) {
            tvTitle.setText("用电查询");
            // The three arrays are parallel: index i of images, menuName and menuEx describe the
            // same row. The case numbers in the click switch depend on this order, so reordering
            // one array means changing the others and the cases too.
            images = new int[]{R.mipmap.dianliang, R.mipmap.kehuinfo, R.mipmap.banjin, R.mipmap.bill_item};
            menuName = new String[]{"电量电费查询", "客户基础信息查询", "办理进度查询", "发票查询"};
            menuEx = new String[]{"查询当前户号的电量电费信息", "查询当前户号营销档案信息",
                    "查询变更用电业务申请进度", "查询发票信息"};

        } else {
            tvTitle.setText("业务办理");
            images = new int[]{R.mipmap.dyxz, R.mipmap.gyxz, R.mipmap.cdxz, R.mipmap.bgyd, R.mipmap.water_notice};
            menuName = new String[]{"低压新装", "高压新装", "充电桩报装", "变更用电", "水电联合报桩"};
            menuEx = new String[]{"个人居民及低压非居民生活办电申请",
                    "企业高压办电申请", "充电桩报装业务申请", "用电用户更名、过户、增容等业务","明细待构思"};
        }

        ElecListAdapter adapter = new ElecListAdapter(mContext, images, menuName, menuEx);
        eleSelectList.setAdapter(adapter);
        // i is the row position. For example, tapping the third row of the query menu gives i = 2,
        // which opens ScheduleActivity after the authentication check.
        eleSelectList.setOnItemClickListener((adapterView, view, i, l) -> {
            if ("true".equals(isEle)) {

                switch (i) {
                    // This first query entry opens its screen without the real-name check the
                    // other query entries apply.
                    case 0:
                        intent = new Intent(mContext, SelectConsNoActivity.class);
                        // SelectConsNoActivity serves three entries, and only the flag value "1",
                        // "0" or "2" tells them apart.
                        intent.putExtra("flag", "1");
                        startActivity(intent);
                        break;
                    case 1:
                        // Returning from the lambda stops the navigation, and the toast is the
                        // only feedback the user gets.
                        if (!MmKv.getInstance().getIsAuth()) {
                            showText("账户未进行实名认证");
                            return;
                        }
                        intent = new Intent(mContext, SelectConsNoActivity.class);
                        intent.putExtra("flag", "0");
                        startActivity(intent);
                        break;
                    case 2:
                        if (!MmKv.getInstance().getIsAuth()) {
                            showText("账户未进行实名认证");
                            return;
                        }
                        intent = new Intent(mContext, ScheduleActivity.class);
                        startActivity(intent);
                        break;
                    case 3:
                        if (!MmKv.getInstance().getIsAuth()) {
                            showText("账户未进行实名认证");
                            return;
                        }
                        intent = new Intent(mContext, SelectConsNoActivity.class);
                        intent.putExtra("flag", "2");
                        startActivity(intent);
                        break;
                    default:
                        break;
                }
            } else {
                switch (i) {
                    case 0:
                        if (!MmKv.getInstance().getIsAuth()) {
                            showText("未进行实名认证，不能办理该业务");
                            return;
                        }
                        // The three new-installation rows open the same DyxzActivity and differ
                        // only in the TYPE extra, which equals the row index.
                        intent = new Intent(mContext, DyxzActivity.class);
                        intent.putExtra("TYPE", "0");
                        startActivity(intent);
                        break;
                    case 1:
                        if (!MmKv.getInstance().getIsAuth()) {
                            showText("未进行实名认证，不能办理该业务");
                            return;
                        }
                        intent = new Intent(mContext, DyxzActivity.class);
                        intent.putExtra("TYPE", "1");
                        startActivity(intent);
                        break;
                    case 2:
                        if (!MmKv.getInstance().getIsAuth()) {
                            showText("未进行实名认证，不能办理该业务");
                            return;
                        }
                        intent = new Intent(mContext, DyxzActivity.class);
                        intent.putExtra("TYPE", "2");
                        startActivity(intent);
                        break;
                    case 3:
                        // This entry needs both a bound account number and householder
                        // verification, checked in that order. An unbound user therefore sees the
                        // binding message first.
                        if (SUtils.isEmpty(MmKv.getInstance().getConsNo())) {
                            showText("未绑定账户，不能办理该业务");
                            return;
                        }
                        if (!MmKv.getInstance().getIsHuzhu()) {
                            showText("未进行户主认证，不能办理该业务");
                            return;
                        }
                        intent = new Intent(mContext, BianGengActivity.class);
                        startActivity(intent);
                        break;
                    case 4:
                        // The last business entry has no precondition.
                        intent = new Intent(mContext, WaterElcStakeActivity.class);
                        startActivity(intent);
                        break;
                }
            }
        });

    }


}
