// Stand-in for org.xclcharts.chart.AreaData (XCL-Charts): one area series (values, line colour,
// area gradient colours, dot style).
package org.xclcharts.chart;

import org.xclcharts.renderer.XEnum;

import java.util.List;

public class AreaData {
    final String key;
    final List<Double> data;
    final int lineColor, areaBeginColor, areaEndColor;
    XEnum.DotStyle dotStyle = XEnum.DotStyle.DOT;

    public AreaData(String key, List<Double> data, int lineColor, int areaBeginColor, int areaEndColor) {
        this.key = key;
        this.data = data;
        this.lineColor = lineColor;
        this.areaBeginColor = areaBeginColor;
        this.areaEndColor = areaEndColor;
    }

    public void setDotStyle(XEnum.DotStyle style) { dotStyle = style; }

    public List<Double> getLinePoint() { return data; }

    public String getLineKey() { return key; }

    public String getLabel() { return key; }
}
