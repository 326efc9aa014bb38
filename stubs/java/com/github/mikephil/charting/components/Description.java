// Stand-in for MPAndroidChart's Description (com.github.mikephil.charting.components), written from LineChartManager's calls.
package com.github.mikephil.charting.components;

/**
 * 图表描述文字（本图表不绘制描述，只保留开关）
 */
public class Description extends ComponentBase {
}
