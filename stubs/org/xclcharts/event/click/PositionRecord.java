// Stand-in for XCL-Charts' click record base: which series (dataID) and which point in it.
package org.xclcharts.event.click;

public class PositionRecord {
    protected final int dataID, dataChildID;

    PositionRecord(int dataID, int dataChildID) {
        this.dataID = dataID;
        this.dataChildID = dataChildID;
    }

    public int getDataID() { return dataID; }

    public int getDataChildID() { return dataChildID; }
}
