// Stand-in for org.xclcharts.chart.StackBarChart (XCL-Charts, not served): draws, for each
// category, the BarData values stacked upward (optionally with the total above), and finds the
// segment under a tap.
package org.xclcharts.chart;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import org.xclcharts.event.click.BarPosition;
import org.xclcharts.renderer.XChart;
import org.xclcharts.renderer.XEnum;

import java.util.ArrayList;
import java.util.List;

public class StackBarChart extends XChart {
    private List<BarData> dataSet = new ArrayList<>();
    private final List<BarPosition> records = new ArrayList<>();
    private final Bar bar = new Bar();
    private boolean totalLabelVisible = true;

    public static class Bar {
        private final Paint itemLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        public Paint getItemLabelPaint() { return itemLabelPaint; }
    }

    public void setDataSource(List<BarData> dataSet) { this.dataSet = dataSet; }

    public void setTotalLabelVisible(boolean visible) { totalLabelVisible = visible; }

    /**
     * The direction is ignored in this stub, which always stacks bars upward from the category
     * axis; XCL-Charts can also lay the bars out horizontally.
     */
    public void setChartDirection(XEnum.Direction direction) { }

    public void setBarCenterStyle(XEnum.BarCenterStyle style) { }

    public Bar getBar() { return bar; }

    public BarPosition getPositionRecord(float x, float y) {
        if (!listenClick) return null;
        for (BarPosition p : records) {
            if (p.getRectF().contains(x, y)) return p;
        }
        return null;
    }

    @Override
    protected float categoryX(int i, int n, RectF plot) {
        return plot.left + (i + 0.5f) * plot.width() / Math.max(1, n);
    }

    @Override
    protected void renderPlot(Canvas canvas, RectF plot) {
        records.clear();
        int n = categories.size();
        for (BarData d : dataSet) n = Math.max(n, d.data.size());
        float half = plot.width() / Math.max(1, n) * 0.3f;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        for (int i = 0; i < n; i++) {
            float x = categoryX(i, n, plot);
            double base = 0;
            for (int s = 0; s < dataSet.size(); s++) {
                BarData d = dataSet.get(s);
                double v = i < d.data.size() && d.data.get(i) != null ? d.data.get(i) : 0;
                RectF rect = new RectF(x - half, valueY(base + v, plot), x + half, valueY(base, plot));
                paint.setColor(d.color);
                canvas.drawRect(rect, paint);
                records.add(new BarPosition(s, i, rect));
                base += v;
            }
            if (totalLabelVisible && base > 0) {
                bar.itemLabelPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(itemLabelFormatter != null ? itemLabelFormatter.doubleFormatter(base) : String.valueOf(base), x, valueY(base, plot) - 6, bar.itemLabelPaint);
            }
        }
    }
}
