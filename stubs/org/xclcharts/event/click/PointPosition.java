// Stand-in for org.xclcharts.event.click.PointPosition (XCL-Charts): a drawn data point and its
// radius, found by AreaChart.getPositionRecord.
package org.xclcharts.event.click;

import android.graphics.PointF;

public class PointPosition extends PositionRecord {
    private final PointF position;
    private final float radius;

    public PointPosition(int dataID, int dataChildID, PointF position, float radius) {
        super(dataID, dataChildID);
        this.position = position;
        this.radius = radius;
    }

    public PointF getPosition() { return position; }

    public float getRadius() { return radius; }
}
