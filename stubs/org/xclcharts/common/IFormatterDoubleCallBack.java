// Stand-in for XCL-Charts' item label formatter (the type of AreaChart.setItemLabelFormatter's
// argument, given as a lambda by the app): formats a data value.
package org.xclcharts.common;

public interface IFormatterDoubleCallBack {
    String doubleFormatter(Double value);
}
