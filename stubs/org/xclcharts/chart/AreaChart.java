// Stand-in for org.xclcharts.chart.AreaChart (XCL-Charts, not served): draws each AreaData as a
// line over its gradient-filled area, with optional dots and anchors, and finds the point nearest
// a tap.
package org.xclcharts.chart;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Shader;

import org.xclcharts.event.click.PointPosition;
import org.xclcharts.renderer.XChart;
import org.xclcharts.renderer.XEnum;
import org.xclcharts.renderer.info.AnchorDataPoint;

import java.util.ArrayList;
import java.util.List;

public class AreaChart extends XChart {
    private static final float DOT_RADIUS = 6;
    private List<AreaData> dataSet = new ArrayList<>();
    private List<AnchorDataPoint> anchors = new ArrayList<>();
    private final List<PointPosition> records = new ArrayList<>();
    private int areaAlpha = 100;
    private int clickRange;
    private XEnum.CrurveLineStyle lineStyle = XEnum.CrurveLineStyle.BEZIERCURVE;

    public void setDataSource(List<AreaData> dataSet) { this.dataSet = dataSet; }

    public void setCrurveLineStyle(XEnum.CrurveLineStyle style) { lineStyle = style; }

    public void setAreaAlpha(int alpha) { areaAlpha = alpha; }

    public void extPointClickRange(int range) { clickRange = range; }

    public void setAnchorDataPoint(List<AnchorDataPoint> anchors) { this.anchors = anchors; }

    public PointPosition getPositionRecord(float x, float y) {
        PointPosition best = null;
        float bestDist = Float.MAX_VALUE;
        for (PointPosition p : records) {
            float d = (float) Math.hypot(p.getPosition().x - x, p.getPosition().y - y);
            if (d <= p.getRadius() + clickRange && d < bestDist) {
                best = p;
                bestDist = d;
            }
        }
        return listenClick ? best : null;
    }

    @Override
    protected float categoryX(int i, int n, RectF plot) {
        return n <= 1 ? plot.left : plot.left + i * plot.width() / (n - 1);
    }

    @Override
    protected void renderPlot(Canvas canvas, RectF plot) {
        records.clear();
        Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
        Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
        line.setStyle(Paint.Style.STROKE);
        line.setStrokeWidth(3);
        for (int s = 0; s < dataSet.size(); s++) {
            AreaData d = dataSet.get(s);
            int n = d.data.size();
            if (n == 0) continue;
            Path path = new Path();
            PointF prev = null;
            for (int i = 0; i < n; i++) {
                PointF p = new PointF(categoryX(i, Math.max(n, categories.size()), plot), valueY(d.data.get(i), plot));
                if (prev == null) path.moveTo(p.x, p.y);
                else if (lineStyle == XEnum.CrurveLineStyle.BEELINE) path.lineTo(p.x, p.y);
                else path.cubicTo((prev.x + p.x) / 2, prev.y, (prev.x + p.x) / 2, p.y, p.x, p.y);
                records.add(new PointPosition(s, i, p, DOT_RADIUS));
                prev = p;
            }
            Path area = new Path(path);
            area.lineTo(prev.x, plot.bottom);
            area.lineTo(records.get(records.size() - n).getPosition().x, plot.bottom);
            area.close();
            fill.setShader(new LinearGradient(0, plot.top, 0, plot.bottom, d.areaBeginColor, d.areaEndColor, Shader.TileMode.CLAMP));
            fill.setAlpha(areaAlpha);
            canvas.drawPath(area, fill);
            line.setColor(d.lineColor);
            canvas.drawPath(path, line);
            if (d.dotStyle != XEnum.DotStyle.HIDE) {
                Paint dot = new Paint(Paint.ANTI_ALIAS_FLAG);
                dot.setColor(d.lineColor);
                for (int i = records.size() - n; i < records.size(); i++) {
                    canvas.drawCircle(records.get(i).getPosition().x, records.get(i).getPosition().y, DOT_RADIUS, dot);
                }
            }
        }
        drawAnchors(canvas, plot);
    }

    private void drawAnchors(Canvas canvas, RectF plot) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        for (AnchorDataPoint a : anchors) {
            for (PointPosition p : records) {
                if (p.getDataID() != a.getDataSeriesID() || p.getDataChildID() != a.getDataChildID()) continue;
                PointF at = p.getPosition();
                paint.setColor(a.getBgColor());
                paint.setStrokeWidth(a.getLineWidth());
                paint.setStyle(a.getAreaStyle() == XEnum.DataAreaStyle.STROKE ? Paint.Style.STROKE : Paint.Style.FILL);
                float r = DOT_RADIUS * 2;
                switch (a.getAnchorStyle()) {
                    case CIRCLE: canvas.drawCircle(at.x, at.y, r, paint); break;
                    case RECT: canvas.drawRect(at.x - r, at.y - r, at.x + r, at.y + r, paint); break;
                    case TOBOTTOM: canvas.drawLine(at.x, at.y, at.x, plot.bottom, paint); break;
                    case TORIGHT: canvas.drawLine(at.x, at.y, plot.right, at.y, paint); break;
                }
            }
        }
    }
}
