/*
 * Shows one approval row passed in the "approBean" extra and lets the user set a pass or fail
 * result and an opinion. Save sends the row's process number, account and node id, plus the chosen
 * result and opinion, through MyApprDetailPresenter. Commit sends only the number, account and
 * user name. The result text view is both display and state: onCreate fills it from the bean, the
 * picker overwrites it, and save reads it back. A successful commit sets RESULT_OK and finishes,
 * so MyApprovalActivity refetches its list.
 */
package com.dalneto.czdl.feature.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.welmenix.util.AppUtil;
import com.dalneto.czdl.R;
import com.dalneto.czdl.base.BaseActivity;
import com.dalneto.czdl.bean.MyApprovalBean;
import com.dalneto.czdl.net.contract.MyApprDetailContract;
import com.dalneto.czdl.net.presenter.MyApprDetailPresenter;
import com.dalneto.czdl.param.MyApprCommitParam;
import com.dalneto.czdl.param.MyApprDetailParam;
import com.dalneto.czdl.utils.KBoardUtil;
import com.dalneto.czdl.utils.SUtils;
import com.dalneto.czdl.utils.ToastUtil;
import com.dalneto.czdl.view.AutoEditText;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MyApprovalDetailActivity extends BaseActivity implements MyApprDetailContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.process_no_tv)
    TextView process_no_tv;
    @BindView(R.id.cons_name_tv)
    TextView cons_name_tv;
    @BindView(R.id.cons_no_tv)
    TextView cons_no_tv;
    @BindView(R.id.elec_addr_tv)
    TextView elec_addr_tv;
    @BindView(R.id.approval_type_tv)
    TextView approval_type_tv;
    @BindView(R.id.opinion_et)
    AutoEditText opinion_et;

    /**
     * Read once in onCreate; later saves and commits take their ids from it rather than from the
     * screen.
     */
    private MyApprovalBean.DataListBean approBean;

    private MyApprDetailPresenter detailPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approval_detail);
        ButterKnife.bind(this);
        tvTitle.setText("审批详情");
        toolbar.setNavigationIcon(R.drawable.ic_back); //设置导航图标
        toolbar.setNavigationOnClickListener(v -> finish());//左上角图标的监听

        approBean = (MyApprovalBean.DataListBean) getIntent().getSerializableExtra("approBean");
        process_no_tv.setText(approBean.getAppNo());
        cons_name_tv.setText(approBean.getConsName());
        cons_no_tv.setText(approBean.getConsNo());
        elec_addr_tv.setText(approBean.getElecAddr());
        // Only the code "1" maps to pass; any other non-empty code, such as "0" or "2", is shown
        // as fail.
        if (!SUtils.isEmpty(approBean.getApprRslt())) {
            if ("1".equals(approBean.getApprRslt())) {
                approval_type_tv.setText("通过");
            } else {
                approval_type_tv.setText("不通过");
            }
        }
        // The stored opinion pre-fills the editable box, so a save without edits sends it back
        // unchanged.
        opinion_et.setText(approBean.getApprOpinion());

        initData();
    }

    private void initData() {
        detailPresenter = new MyApprDetailPresenter(this, this);
    }

    @Override
    public void getApprSaveDataSucc() {
        // Saving keeps the screen open and sets no result, so a save alone does not refresh the
        // list.
        ToastUtil.toastShow(mContext, "保存成功");
    }

    @Override
    public void getApprCommitDataSucc() {
        ToastUtil.toastShow(mContext, "提交成功");
        // MyApprovalActivity waits for RESULT_OK under request code 11 before it refetches.
        setResult(RESULT_OK);
        finish();
    }

    @OnClick({R.id.save_btn, R.id.commit_btn, R.id.appro_rl})
    public void onViewClicked(View view) {
        // The keyboard is hidden on every click, including the picker row; the save and commit
        // cases hide it again after their fast-click check.
        KBoardUtil.hideSoftKeyboard(this);
        switch (view.getId()) {
            case R.id.save_btn:
                if (AppUtil.isFastClick()) {
                    return;
                }
                KBoardUtil.hideSoftKeyboard(this);
                MyApprDetailParam.DataBean detailParam = new MyApprDetailParam.DataBean();
                detailParam.setAppNo(approBean.getAppNo()); //流程编号
                detailParam.setUserId(approBean.getUserId()); //系统登录账户
                detailParam.setActivityId(approBean.getActivityId()); //流程节点ID
                // The result is saved as the code the bean carries: "1" pass, "0" fail, "" not chosen.
                String apprRslt = MyApprovalDetailActivity.this.approval_type_tv.getText().toString();
                detailParam.setApprRslt(SUtils.isEmpty(apprRslt) ? "" : "通过".equals(apprRslt) ? "1" : "0"); //审批状态
                detailParam.setApprOpinion(Objects.requireNonNull(MyApprovalDetailActivity.this.opinion_et.getText()).toString()); //审批意见
                if (detailPresenter != null) {
                    detailPresenter.getApproSaveData(detailParam);
                }
                break;
            case R.id.commit_btn:
                if (AppUtil.isFastClick()) {
                    return;
                }
                KBoardUtil.hideSoftKeyboard(this);
                // Commit carries no result or opinion, so edits to either go to the server only
                // through save.
                MyApprCommitParam.DataBean commitParam = new MyApprCommitParam.DataBean();
                commitParam.setAppNo(approBean.getAppNo()); //流程编号
                commitParam.setUserId(approBean.getUserId()); //系统登录账户
                commitParam.setUserName(approBean.getUserName()); //操作人姓名
                if (detailPresenter != null) {
                    detailPresenter.getApproCommitData(commitParam);
                }
                break;
            case R.id.appro_rl:
                if (AppUtil.isFastClick()) {
                    return;
                }
                showPickerView();
                break;
        }
    }

    private void showPickerView() {
        List<String> apprItems = new ArrayList<>();
        apprItems.add("通过");
        apprItems.add("不通过");
        // options1 is the picked row's index into apprItems, so row 0 sets "通过" and row 1 sets
        // "不通过"; with a single-column picker the other two indices are not read.
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, (options1, option2, options3, v) -> approval_type_tv.setText(apprItems.get(options1)))
                .setTitleText("审批状态")
                .build();
        pvOptions.setPicker(apprItems);
        pvOptions.show();
    }

    @Override
    protected void onDestroy() {
        if (detailPresenter != null) {
            detailPresenter.clear();
            detailPresenter = null;
        }
        super.onDestroy();
    }
}
