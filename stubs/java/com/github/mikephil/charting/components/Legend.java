// Stand-in for MPAndroidChart's Legend (com.github.mikephil.charting.components), written from LineChartManager's calls.
package com.github.mikephil.charting.components;

/**
 * 图例（本图表不绘制图例，只保留开关）
 */
public class Legend extends ComponentBase {
}
