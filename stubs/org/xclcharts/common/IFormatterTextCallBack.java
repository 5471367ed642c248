// Stand-in for org.xclcharts.common.IFormatterTextCallBack (XCL-Charts): formats an axis label.
package org.xclcharts.common;

public interface IFormatterTextCallBack {
    String textFormatter(String value);
}
