// Stand-in for org.xclcharts.event.click.BarPosition (XCL-Charts): a drawn bar segment, found by
// StackBarChart.getPositionRecord.
package org.xclcharts.event.click;

import android.graphics.RectF;

public class BarPosition extends PositionRecord {
    private final RectF rectF;

    public BarPosition(int dataID, int dataChildID, RectF rectF) {
        super(dataID, dataChildID);
        this.rectF = rectF;
    }

    public RectF getRectF() { return rectF; }
}
