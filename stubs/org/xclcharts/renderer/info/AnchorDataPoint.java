// Stand-in for org.xclcharts.renderer.info.AnchorDataPoint (XCL-Charts): a marker drawn at one
// data point (series, index).
package org.xclcharts.renderer.info;

import org.xclcharts.renderer.XEnum;

public class AnchorDataPoint {
    private final int dataSeriesID, dataChildID;
    private XEnum.AnchorStyle anchorStyle;
    private XEnum.DataAreaStyle areaStyle = XEnum.DataAreaStyle.FILL;
    private int bgColor = 0xff000000;
    private int lineWidth = 3;

    public AnchorDataPoint(int dataSeriesID, int dataChildID, XEnum.AnchorStyle anchorStyle) {
        this.dataSeriesID = dataSeriesID;
        this.dataChildID = dataChildID;
        this.anchorStyle = anchorStyle;
    }

    public void setBgColor(int color) { bgColor = color; }

    public void setAnchorStyle(XEnum.AnchorStyle style) { anchorStyle = style; }

    public void setAreaStyle(XEnum.DataAreaStyle style) { areaStyle = style; }

    public void setLineWidth(int width) { lineWidth = width; }

    public int getDataSeriesID() { return dataSeriesID; }

    public int getDataChildID() { return dataChildID; }

    public XEnum.AnchorStyle getAnchorStyle() { return anchorStyle; }

    public XEnum.DataAreaStyle getAreaStyle() { return areaStyle; }

    public int getBgColor() { return bgColor; }

    public int getLineWidth() { return lineWidth; }
}
