/*
 * Shows monthly electricity bills as an expandable list. Each group row is one month with its
 * month, quantity and amount, and its children form a small table of that month's detail lines.
 * Child 0 of every group is a header row, so child i shows detail entry i - 1 and the child count
 * is the detail count plus one. tsFlag picks the row labels: "0" gives level and type name, other
 * values give time-of-use names from a price code, and "1" also hides the price column. The last
 * child carries a link that opens EleDepQueryDetailActivity for this customer number and month.
 */
package com.dalneto.czdl.feature.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalneto.czdl.R;
import com.dalneto.czdl.bean.ElcAndFeeBean;
import com.dalneto.czdl.feature.activity.EleDepQueryDetailActivity;
import com.dalneto.czdl.view.BorderTextView;

import java.util.List;

public class TableAdapter extends BaseExpandableListAdapter {
    private Context context;
    private List<ElcAndFeeBean.MonthDetails> monthDetails;
    /**
     * Must be non-null, because getChildView calls equals on it for every child row.
     */
    private String tsFlag;
    /**
     * Passed unchanged as the "consNo" extra when the bill link is tapped.
     */
    private String consNo;

    @Override
    public int getGroupCount() {
        return monthDetails.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The extra child is the header row, so a month with 3 detail lines has children 0 to 3.
        return monthDetails.get(groupPosition).getQueryMothDesList().size() + 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return monthDetails.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return monthDetails.get(groupPosition).getQueryMothDesList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are plain positions and are declared unstable, so the list does not carry them
        // across data changes.
        return false;
    }

    public TableAdapter(Context context, List<ElcAndFeeBean.MonthDetails> monthDetails, String tsFlag, String consNo) {
        this.context = context;
        this.monthDetails = monthDetails;
        this.tsFlag = tsFlag;
        this.consNo = consNo;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup parent) {
        ViewHolderGroup holderGroup;
        // A recycled row keeps its holder in the view tag, so inflation and view lookup happen
        // only for new rows.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_month_table, parent, false);
            holderGroup = new ViewHolderGroup(view);
            view.setTag(holderGroup);
        } else {
            holderGroup = (ViewHolderGroup) view.getTag();
        }
        ElcAndFeeBean.MonthDetails monthDetails = this.monthDetails.get(groupPosition);
        // Takes characters 4 and 5 of amtYm, so "202403" shows "03". A value shorter than six
        // characters throws.
        holderGroup.btv_tab1.setText(monthDetails.getAmtYm().substring(4, 6));
        // Drops ".0" from the string form of the quantity, so 120.0 shows "120"; only a trailing
        // ".0" is removed.
        holderGroup.btv_tab2.setText((monthDetails.getSettlePq() + "").replaceAll("\\.0$", ""));
        holderGroup.btv_tab3.setText(monthDetails.gettAmt() + "");
        return view;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View view, ViewGroup parent) {
        ViewHolderChild holderChild;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_month_table_child, parent, false);
            holderChild = new ViewHolderChild(view);
            view.setTag(holderChild);
        } else {
            holderChild = (ViewHolderChild) view.getTag();
        }
        // Header row: fixed column titles (category, price in yuan per kWh, quantity in kWh, fee
        // in yuan) on the header colour, with the bill link hidden.
        if (childPosition == 0) {
            holderChild.tv_check_bill.setVisibility(View.GONE);
            holderChild.btv_tab1.setText("类别");
            holderChild.btv_tab2.setText("单位(元/千瓦时)");
            holderChild.btv_tab3.setText("电量(千瓦时)");
            holderChild.btv_tab4.setText("电费(元)");
            holderChild.btv_tab1.setBackgroundColor(context.getResources().getColor(R.color.tabheadrt));
            holderChild.btv_tab2.setBackgroundColor(context.getResources().getColor(R.color.tabheadrt));
            holderChild.btv_tab3.setBackgroundColor(context.getResources().getColor(R.color.tabheadrt));
            holderChild.btv_tab4.setBackgroundColor(context.getResources().getColor(R.color.tabheadrt));
            // With tsFlag "1" the price column is hidden in the header and in the data rows alike.
            if (tsFlag.equals("1")) {
                holderChild.btv_tab2.setVisibility(View.GONE);
            }
        } else {
            if (tsFlag.equals("1")) {
                holderChild.btv_tab2.setVisibility(View.GONE);
            }
            // Data rows set the underline colour because a recycled view may last have served as
            // the header.
            holderChild.btv_tab1.setBackgroundColor(context.getResources().getColor(R.color.underline));
            holderChild.btv_tab2.setBackgroundColor(context.getResources().getColor(R.color.underline));
            holderChild.btv_tab3.setBackgroundColor(context.getResources().getColor(R.color.underline));
            holderChild.btv_tab4.setBackgroundColor(context.getResources().getColor(R.color.underline));
            // Subtracts one to skip the header, so child 1 reads detail entry 0.
            ElcAndFeeBean.MonthDetails.QueryMothDesList queryMothDesList = monthDetails.get(groupPosition).getQueryMothDesList().get(childPosition - 1);
            if (this.tsFlag.equals("0")) {
                // With tsFlag "0" the label is the level number, then 档用电, then the type name in
                // parentheses; level 2 gives "2档用电(...)".
                holderChild.btv_tab1.setText(queryMothDesList.getLevelNum() + "档用电(" + queryMothDesList.getElecTypeName().toString() + ")");
            } else {
                // Other flags map price codes "01" to "04" to sharp-peak, peak, flat and valley.
                // Each check is separate, and an unlisted code sets no text.
                if (queryMothDesList.getPrcTcCode().equals("01")) {
                    holderChild.btv_tab1.setText("尖峰");
                }
                if (queryMothDesList.getPrcTcCode().equals("02")) {
                    holderChild.btv_tab1.setText("峰");
                }
                if (queryMothDesList.getPrcTcCode().equals("03")) {
                    holderChild.btv_tab1.setText("平");
                }
                if (queryMothDesList.getPrcTcCode().equals("04")) {
                    holderChild.btv_tab1.setText("谷");
                }
            }
            holderChild.btv_tab2.setText(queryMothDesList.getKwhPrc() + "");
            // Uses the same trailing ".0" trim as the group row, so 35.0 shows "35".
            holderChild.btv_tab3.setText((queryMothDesList.getSettlePq() + "").replaceAll("\\.0$", ""));
            holderChild.btv_tab4.setText(queryMothDesList.gettAmt() + "");
            // Only the last child, whose index equals the detail count, shows the bill link. The
            // explicit GONE branch matters because rows are recycled.
            if (childPosition == monthDetails.get(groupPosition).getQueryMothDesList().size()) {
                holderChild.tv_check_bill.setVisibility(View.VISIBLE);
            } else {
                holderChild.tv_check_bill.setVisibility(View.GONE);
            }
            // The listener is replaced on every bind and captures this call's groupPosition, so a
            // tap opens the detail screen for the month this row last showed.
            holderChild.tv_check_bill.setOnClickListener(view1 -> {
                Intent intent=new Intent(context, EleDepQueryDetailActivity.class);
                intent.putExtra("consNo",consNo);
                intent.putExtra("amtYm",monthDetails.get(groupPosition).getAmtYm());
                context.startActivity(intent);
            });
        }
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every row, the header included, reports itself as selectable.
        return true;
    }

    /**
     * Holds the three group cells, bound from the row view in the constructor.
     */
    class ViewHolderGroup {
        @BindView(R.id.btv_tab1)
        BorderTextView btv_tab1;
        @BindView(R.id.btv_tab2)
        BorderTextView btv_tab2;
        @BindView(R.id.btv_tab3)
        BorderTextView btv_tab3;

        ViewHolderGroup(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the four table cells and the bill link of a child row, bound in the constructor.
     */
    class ViewHolderChild {
        @BindView(R.id.btv_tab1)
        BorderTextView btv_tab1;
        @BindView(R.id.btv_tab2)
        BorderTextView btv_tab2;
        @BindView(R.id.btv_tab3)
        BorderTextView btv_tab3;
        @BindView(R.id.btv_tab4)
        BorderTextView btv_tab4;
        @BindView(R.id.tv_check_bill)
        TextView tv_check_bill;

        ViewHolderChild(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
