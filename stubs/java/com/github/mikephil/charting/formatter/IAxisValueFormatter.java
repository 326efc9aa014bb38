// Stand-in for MPAndroidChart's IAxisValueFormatter (com.github.mikephil.charting.formatter), written from LineChartManager's calls.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

/**
 * 把坐标轴上的值转换为标签文字
 */
public interface IAxisValueFormatter {

    String getFormattedValue(float value, AxisBase axis);
}
