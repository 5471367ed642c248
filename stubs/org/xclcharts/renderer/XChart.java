// Stand-in for XCL-Charts' axis chart renderer base (XCL-Charts, not served): range and padding,
// data and category axes with tick labels, grid bands, axis title, legend, click focus and tooltip,
// drawn plainly on a Canvas; the concrete chart draws its series in renderPlot.
package org.xclcharts.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;

import org.xclcharts.common.IFormatterDoubleCallBack;
import org.xclcharts.common.IFormatterTextCallBack;

import java.util.ArrayList;
import java.util.List;

public abstract class XChart {
    protected float width, height, padLeft, padTop, padRight, padBottom;
    protected List<String> categories = new ArrayList<>();
    protected final Axis dataAxis = new Axis(), categoryAxis = new Axis();
    /**
     * The title and subtitle paints are kept, but this stub never draws a title, whereas
     * XCL-Charts draws the chart's title and subtitle above the plot.
     */
    protected final PlotTitle plotTitle = new PlotTitle();
    /**
     * The visible flag is stored, but render in this stub never draws a legend, whereas XCL-Charts
     * draws the series keys as a legend when it is shown.
     */
    protected final PlotLegend plotLegend = new PlotLegend();
    protected final AxisTitle axisTitle = new AxisTitle();
    protected final PlotGrid plotGrid = new PlotGrid();
    protected final ToolTip toolTip = new ToolTip();
    protected final Paint focusPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected IFormatterDoubleCallBack itemLabelFormatter;
    protected boolean listenClick, showFocus;
    private PointF focusPoint;
    private float focusRadius;
    private RectF focusRect;

    public void setChartRange(float width, float height) { this.width = width; this.height = height; }

    public void setPadding(float left, float top, float right, float bottom) {
        padLeft = left; padTop = top; padRight = right; padBottom = bottom;
    }

    public void setCategories(List<String> categories) { this.categories = categories; }

    public Axis getDataAxis() { return dataAxis; }

    public Axis getCategoryAxis() { return categoryAxis; }

    public PlotTitle getPlotTitle() { return plotTitle; }

    public PlotLegend getPlotLegend() { return plotLegend; }

    public AxisTitle getAxisTitle() { return axisTitle; }

    public PlotGrid getPlotGrid() { return plotGrid; }

    public ToolTip getToolTip() { return toolTip; }

    public Paint getFocusPaint() { return focusPaint; }

    public void setItemLabelFormatter(IFormatterDoubleCallBack formatter) { itemLabelFormatter = formatter; }

    public void ActiveListenItemClick() { listenClick = true; }

    public void showClikedFocus() { showFocus = true; }

    /**
     * The alignment is ignored here, since this stub draws no title at all.
     */
    public void setTitleAlign(XEnum.HorizontalAlign align) { }

    public void setTitleVerticalAlign(XEnum.VerticalAlign align) { }

    /**
     * The pan mode is ignored in this stub, which draws a fixed plot; in XCL-Charts it sets the
     * direction in which the plot can be dragged.
     */
    public void setPlotPanMode(XEnum.PanMode mode) { }

    /**
     * Empty in this stub, which never scales the plot; in XCL-Charts it turns off zooming of the
     * plot.
     */
    public void disableScale() { }

    public void showFocusPointF(PointF point, float radius) { focusPoint = point; focusRadius = radius; focusRect = null; }

    public void showFocusRectF(RectF rect) { focusRect = rect; focusPoint = null; }

    /** x of category i of n inside the plot area. */
    protected abstract float categoryX(int i, int n, RectF plot);

    protected abstract void renderPlot(Canvas canvas, RectF plot);

    protected float valueY(double v, RectF plot) {
        double span = dataAxis.max - dataAxis.min;
        return (float) (plot.bottom - (span <= 0 ? 0 : (v - dataAxis.min) / span * plot.height()));
    }

    public void render(Canvas canvas) {
        if (width <= 0 || height <= 0) return;
        RectF plot = new RectF(padLeft, padTop, width - padRight, height - padBottom);
        if (plot.width() <= 0 || plot.height() <= 0) return;
        double step = dataAxis.steps > 0 ? dataAxis.steps : (dataAxis.max - dataAxis.min) / 5;
        int ticks = step > 0 ? (int) Math.min(100, Math.floor((dataAxis.max - dataAxis.min) / step + 1e-9)) : 0;
        Paint band = new Paint();
        for (int i = 0; i < ticks; i++) {
            boolean even = i % 2 == 0;
            if (even ? plotGrid.even : plotGrid.odd) {
                band.setColor(even ? 0x10000000 : 0x08000000);
                canvas.drawRect(plot.left, valueY(dataAxis.min + (i + 1) * step, plot), plot.right, valueY(dataAxis.min + i * step, plot), band);
            }
        }
        Paint label = dataAxis.tickLabelPaint;
        label.setTextAlign(Paint.Align.RIGHT);
        for (int i = 0; i <= ticks; i++) {
            double v = dataAxis.min + i * step;
            float y = valueY(v, plot);
            canvas.drawLine(plot.left - 8, y, plot.left, y, dataAxis.tickMarksPaint);
            canvas.drawText(dataAxis.format(Double.toString(v)), plot.left - 12, y + label.getTextSize() / 3, label);
        }
        canvas.drawLine(plot.left, plot.top, plot.left, plot.bottom, dataAxis.axisPaint);
        canvas.drawLine(plot.left, plot.bottom, plot.right, plot.bottom, categoryAxis.axisPaint);
        int n = categories.size();
        Paint cat = categoryAxis.tickLabelPaint;
        for (int i = 0; i < n; i++) {
            float x = categoryX(i, n, plot);
            canvas.drawLine(x, plot.bottom, x, plot.bottom + 8, categoryAxis.tickMarksPaint);
            float y = plot.bottom + 12 + cat.getTextSize();
            canvas.save();
            canvas.rotate(categoryAxis.rotate, x, y);
            canvas.drawText(categoryAxis.format(categories.get(i)), x, y, cat);
            canvas.restore();
        }
        if (axisTitle.left != null) {
            canvas.save();
            canvas.rotate(-90, 0, 0);
            canvas.drawText(axisTitle.left, -plot.centerY(), axisTitle.paint.getTextSize(), axisTitle.paint);
            canvas.restore();
        }
        renderPlot(canvas, plot);
        if (showFocus && focusPoint != null) canvas.drawCircle(focusPoint.x, focusPoint.y, focusRadius, focusPaint);
        if (showFocus && focusRect != null) canvas.drawRect(focusRect, focusPaint);
        toolTip.draw(canvas);
    }

    public static class Axis {
        final Paint axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG), tickMarksPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        final Paint tickLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        double min, max = 100, steps;
        float rotate;
        IFormatterTextCallBack formatter;

        Axis() {
            tickLabelPaint.setTextAlign(Paint.Align.CENTER);
            tickLabelPaint.setTextSize(18);
        }

        public Paint getAxisPaint() { return axisPaint; }

        public Paint getTickMarksPaint() { return tickMarksPaint; }

        public Paint getTickLabelPaint() { return tickLabelPaint; }

        public void setAxisMax(double max) { this.max = max; }

        public void setAxisMin(double min) { this.min = min; }

        public void setAxisSteps(double steps) { this.steps = steps; }

        public void setTickLabelRotateAngle(float angle) { rotate = angle; }

        public void setLabelFormatter(IFormatterTextCallBack formatter) { this.formatter = formatter; }

        String format(String text) {
            try {
                return formatter == null ? text : formatter.textFormatter(text);
            } catch (RuntimeException e) {
                return text;
            }
        }
    }

    public static class PlotTitle {
        private final Paint title = new Paint(Paint.ANTI_ALIAS_FLAG), subtitle = new Paint(Paint.ANTI_ALIAS_FLAG);

        public Paint getTitlePaint() { return title; }

        public Paint getSubtitlePaint() { return subtitle; }
    }

    public static class PlotLegend {
        protected boolean visible = true;

        public void show() { visible = true; }

        public void hide() { visible = false; }
    }

    public static class AxisTitle {
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        String left;

        AxisTitle() {
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(22);
        }

        public void setLeftTitle(String title) { left = title; }
    }

    public static class PlotGrid {
        boolean even, odd;

        public void showEvenRowBgColor() { even = true; }

        public void showOddRowBgColor() { odd = true; }
    }

    public static class ToolTip {
        private final Paint background = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final List<String> lines = new ArrayList<>();
        private final List<Paint> paints = new ArrayList<>();
        private float x, y;
        private Paint.Align align = Paint.Align.LEFT;

        ToolTip() {
            background.setColor(Color.DKGRAY);
        }

        public Paint getBackgroundPaint() { return background; }

        public void setCurrentXY(float x, float y) { this.x = x; this.y = y; }

        /**
         * Both style setters are ignored in this stub, so the tooltip is always a plain rectangle
         * behind left-aligned lines; XCL-Charts uses the style to choose the shape of the box.
         */
        public void setStyle(XEnum.DyInfoStyle style) { }

        public void setInfoStyle(XEnum.DyInfoStyle style) { }

        public void setAlign(Paint.Align align) { this.align = align; }

        public void addToolTip(String text, Paint paint) { lines.add(text); paints.add(paint); }

        // Draws the lines added since the last draw in a box at (x, y), then forgets them.
        void draw(Canvas canvas) {
            if (lines.isEmpty()) return;
            float w = 0, h = 0;
            for (int i = 0; i < lines.size(); i++) {
                w = Math.max(w, paints.get(i).measureText(lines.get(i)));
                h += paints.get(i).getTextSize() * 1.3f;
            }
            float left = align == Paint.Align.CENTER ? x - w / 2 : align == Paint.Align.RIGHT ? x - w : x;
            canvas.drawRect(left - 6, y - h - 6, left + w + 6, y + 6, background);
            float line = y - h;
            for (int i = 0; i < lines.size(); i++) {
                line += paints.get(i).getTextSize() * 1.3f;
                Paint p = paints.get(i);
                p.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(lines.get(i), left, line, p);
            }
            lines.clear();
            paints.clear();
        }
    }
}
