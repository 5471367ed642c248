/*
 * Chart view base that only forwards the three standard constructors and gives subclasses one
 * shared plot padding array.
 */
package com.dalneto.czdl.view;

import android.content.Context;
import android.util.AttributeSet;

import org.xclcharts.common.DensityUtil;
import org.xclcharts.view.ChartView;

/**
 * 图表View的基类，提供柱形图/折线图默认的绘图区缩进
 */
public class DemoView extends ChartView {

    public DemoView(Context context) {
        super(context);
    }

    public DemoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DemoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 绘图区默认缩进(px)：左、上、右、下，留出坐标轴标签的位置
     */
    protected int[] getBarLnDefaultSpadding() {
        int[] ltrb = new int[4];
        // Each entry is dp converted to pixels for this screen, so on a density 2 device the array
        // is about 80, 40, 40 and 60.
        ltrb[0] = DensityUtil.dip2px(getContext(), 40);
        ltrb[1] = DensityUtil.dip2px(getContext(), 20);
        ltrb[2] = DensityUtil.dip2px(getContext(), 20);
        ltrb[3] = DensityUtil.dip2px(getContext(), 30);
        return ltrb;
    }
}
