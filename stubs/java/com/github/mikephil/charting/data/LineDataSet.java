// Stand-in for MPAndroidChart's LineDataSet (com.github.mikephil.charting.data), written from LineChartManager's calls.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

/**
 * 一条折线的点和样式；折线总是直线相连，不画圆点、数值和高亮
 */
public class LineDataSet {

    public enum Mode {
        LINEAR
    }

    private List<Entry> mValues;
    private int mColor = Color.GRAY;
    private float mLineWidth = 1f;

    /**
     * MPAndroidChart keeps the label for the legend, but this stub drops it, and the circle, mode,
     * value and highlight setters below do nothing.
     */
    public LineDataSet(List<Entry> yVals, String label) {
        mValues = yVals;
    }

    public void setValues(List<Entry> values) {
        mValues = values;
    }

    public List<Entry> getValues() {
        return mValues;
    }

    public void setColor(int color) {
        mColor = color;
    }

    public int getColor() {
        return mColor;
    }

    /**
     * @param width 线宽（dp）
     */
    public void setLineWidth(float width) {
        mLineWidth = width;
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    public void setDrawCircles(boolean enabled) {
        // 不画圆点
    }

    public void setMode(Mode mode) {
        // 只有直线模式
    }

    public void setDrawValues(boolean enabled) {
        // 不画数值
    }

    public void setHighlightEnabled(boolean enabled) {
        // 图表不响应点击高亮
    }
}
