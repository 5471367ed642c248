/*
 * Lists payable electricity accounts. Each row has four preset amount buttons (20, 50, 80, 100)
 * and a free-amount field, and the chosen amount is reported to the caller. Only the row at
 * selectPos shows its amount panel, and setSelectPos redraws every row. Each choice builds a new
 * ElecUserItemBean holding the amount string and the row's item, then passes it with what 0
 * straight to the Handler's handleMessage on the current thread. A preset and a typed amount clear
 * each other, so only one amount source is shown at a time.
 */
package com.dalneto.czdl.feature.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.RadioButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalneto.czdl.R;
import com.dalneto.czdl.bean.ElecUserItemBean;
import com.dalneto.czdl.bean.ElecUserPayBean;
import com.dalneto.czdl.utils.SUtils;
import com.dalneto.czdl.view.AutoEditText;

public class PayElecAdapter extends BaseQuickAdapter<ElecUserPayBean.DataListBean, BaseViewHolder> {
    /**
     * -1 means no row is expanded, since no adapter position equals it.
     */
    private int selectPos = -1;
    private final Handler mHandler;
    /**
     * Holds the most recent choice; every new choice replaces it with a new object.
     */
    private ElecUserItemBean userItemBean;

    public PayElecAdapter(Context mContext, Handler mHandler) {
        super(R.layout.item_pay_elec);
        this.mContext = mContext;
        this.mHandler = mHandler;
    }

    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ElecUserPayBean.DataListBean item) {
        helper.setText(R.id.tv_pay_name, item.getConsName());
        helper.setText(R.id.tv_pay_no, "用户电号：" + item.getConsNo());
        helper.setText(R.id.tv_pay_addr, item.getElecAddr());
        helper.setText(R.id.tv_pay_balance, item.getPrepayBal() + "元");
        AutoEditText et_pay_money = (AutoEditText) helper.getView(R.id.pay_fee_et);
        RadioButton rab_20 = (RadioButton) helper.getView(R.id.rab_20);
        RadioButton rab_50 = (RadioButton) helper.getView(R.id.rab_50);
        RadioButton rab_80 = (RadioButton) helper.getView(R.id.rab_80);
        RadioButton rab_100 = (RadioButton) helper.getView(R.id.rab_100);
        // The presets are reset while the old listeners are still attached. Those listeners act
        // only when a button becomes checked, so this reset sends no message.
        rab_20.setChecked(false);
        rab_50.setChecked(false);
        rab_80.setChecked(false);
        rab_100.setChecked(false);
        // In BaseQuickAdapter, setGone with true makes the panel visible and false makes it gone,
        // so only the row matching selectPos expands.
        helper.setGone(R.id.pay_child_ll, selectPos == helper.getAdapterPosition());

        // Picking a preset empties the typed amount. The field's watcher ignores blank text, so
        // emptying it neither sends a message nor unchecks this button.
        rab_20.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                et_pay_money.setText("");
                et_pay_money.clearFocus();
                rab_20.setChecked(true);
                userItemBean = new ElecUserItemBean();
                userItemBean.setPayfee("20");
                userItemBean.setPayInfo(item);
                Message message = new Message();
                message.what = 0;
                message.obj = userItemBean;
                // handleMessage is called directly, so the caller's handling runs synchronously
                // inside this listener rather than being queued.
                mHandler.handleMessage(message);
            }
        });
        rab_50.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                et_pay_money.setText("");
                et_pay_money.clearFocus();
                rab_50.setChecked(true);
                userItemBean = new ElecUserItemBean();
                userItemBean.setPayfee("50");
                userItemBean.setPayInfo(item);
                Message message = new Message();
                message.what = 0;
                message.obj = userItemBean;
                mHandler.handleMessage(message);
            }
        });
        rab_80.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                et_pay_money.setText("");
                et_pay_money.clearFocus();
                rab_80.setChecked(true);
                userItemBean = new ElecUserItemBean();
                userItemBean.setPayfee("80");
                userItemBean.setPayInfo(item);
                Message message = new Message();
                message.what = 0;
                message.obj = userItemBean;
                mHandler.handleMessage(message);
            }
        });
        rab_100.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                et_pay_money.setText("");
                et_pay_money.clearFocus();
                rab_100.setChecked(true);
                userItemBean = new ElecUserItemBean();
                userItemBean.setPayfee("100");
                userItemBean.setPayInfo(item);
                Message message = new Message();
                message.what = 0;
                message.obj = userItemBean;
                mHandler.handleMessage(message);
            }
        });

        // The watcher from the previous bind is removed before a new one is added, so a recycled
        // field carries only the watcher for the current item.
        Object oldWatcher = et_pay_money.getTag(R.id.pay_fee_et);
        // The watcher is stored under the field's own id, so it does not overwrite the view's
        // default tag.
        if (oldWatcher instanceof TextWatcher) {
            et_pay_money.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Blank text is skipped, which covers the field being emptied by a preset listener
                // or by the user.
                if (!SUtils.isBlank(s.toString())) {
                    userItemBean = new ElecUserItemBean();
                    userItemBean.setPayfee(s.toString());
                    userItemBean.setPayInfo(item);
                    Message message = new Message();
                    message.what = 0;
                    message.obj = userItemBean;
                    mHandler.handleMessage(message);
                    // A non-blank typed amount unchecks every preset. Their listeners ignore
                    // unchecking, so only the typed amount's message is sent.
                    rab_20.setChecked(false);
                    rab_50.setChecked(false);
                    rab_80.setChecked(false);
                    rab_100.setChecked(false);
                }
            }
        };
        et_pay_money.addTextChangedListener(watcher);
        // The watcher is saved so the next bind of this recycled field can remove it.
        et_pay_money.setTag(R.id.pay_fee_et, watcher);
    }
}
