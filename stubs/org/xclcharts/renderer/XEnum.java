// Stand-in for org.xclcharts.renderer.XEnum (XCL-Charts, not served): the option enums the app's
// chart views use.
package org.xclcharts.renderer;

public class XEnum {
    public enum CrurveLineStyle { BEELINE, BEZIERCURVE }

    public enum DotStyle { HIDE, DOT }

    public enum DyInfoStyle { RECT, CAPRECT, CIRCLE }

    public enum AnchorStyle { CIRCLE, RECT, TOBOTTOM, TORIGHT }

    public enum DataAreaStyle { FILL, STROKE }

    public enum Direction { VERTICAL, HORIZONTAL }

    public enum HorizontalAlign { LEFT, CENTER, RIGHT }

    public enum VerticalAlign { TOP, MIDDLE, BOTTOM }

    public enum PanMode { HORIZONTAL, VERTICAL, FREE }

    public enum BarCenterStyle { TICKMARKS, SPACE }
}
