// Stand-in for MPAndroidChart's YAxis (com.github.mikephil.charting.components), written from LineChartManager's calls.
package com.github.mikephil.charting.components;

/**
 * 纵轴，标签总是画在图表外侧
 */
public class YAxis extends AxisBase {

    public enum YAxisLabelPosition {
        OUTSIDE_CHART
    }

    public void setPosition(YAxisLabelPosition position) {
        // 只支持外侧标签，无需保存
    }
}
