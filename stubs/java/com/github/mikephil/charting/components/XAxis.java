// Stand-in for MPAndroidChart's XAxis (com.github.mikephil.charting.components), written from LineChartManager's calls.
package com.github.mikephil.charting.components;

/**
 * 横轴，标签总是画在图表下方
 */
public class XAxis extends AxisBase {

    public enum XAxisPosition {
        BOTTOM
    }

    public void setPosition(XAxisPosition position) {
        // 只支持底部标签，无需保存
    }
}
