// Stand-in for org.xclcharts.chart.BarData (XCL-Charts): one bar series (values and colour).
package org.xclcharts.chart;

import java.util.List;

public class BarData {
    final String key;
    final List<Double> data;
    final int color;

    public BarData(String key, List<Double> data, int color) {
        this.key = key;
        this.data = data;
        this.color = color;
    }

    public List<Double> getDataSet() { return data; }
}
