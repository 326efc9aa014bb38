// Stand-in for MPAndroidChart's AxisBase (com.github.mikephil.charting.components), written from LineChartManager's calls.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/**
 * 坐标轴：范围、标签个数与间隔、标签格式；网格线总是画，轴线不画
 */
public abstract class AxisBase extends ComponentBase {

    private float mGranularity = 0f;
    private int mLabelCount = 6;
    private boolean mForceLabels = false;
    /**
     * Without setAxisMinimum and setAxisMaximum the range stays 0 to 0 here, widened to -1 to 1 by
     * calculate, unlike MPAndroidChart, which derives it from the data.
     */
    private float mAxisMinimum = 0f;
    private float mAxisMaximum = 0f;
    private IAxisValueFormatter mValueFormatter;

    /**
     * 本应用两条轴都传false：不画轴线
     */
    public void setDrawAxisLine(boolean enabled) {
    }

    /**
     * 本应用只传true：网格线总是画
     */
    public void setDrawGridLines(boolean enabled) {
    }

    /**
     * 相邻标签之间的最小间隔
     */
    public void setGranularity(float granularity) {
        mGranularity = granularity;
    }

    public float getGranularity() {
        return mGranularity;
    }

    /**
     * @param force 为true时在最小值与最大值之间均匀画出正好count个标签
     */
    public void setLabelCount(int count, boolean force) {
        mLabelCount = count;
        mForceLabels = force;
    }

    public int getLabelCount() {
        return mLabelCount;
    }

    public boolean isForceLabelsEnabled() {
        return mForceLabels;
    }

    /**
     * 本应用在设置数据前总是给出最小值和最大值，轴的范围就是它们
     */
    public void setAxisMinimum(float min) {
        mAxisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        mAxisMaximum = max;
    }

    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    public float getAxisMaximum() {
        return mAxisMaximum;
    }

    /**
     * 本应用只传false：标签画在刻度上
     */
    public void setCenterAxisLabels(boolean enabled) {
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    public IAxisValueFormatter getValueFormatter() {
        return mValueFormatter;
    }

    /**
     * 范围为0时上下各扩展1
     */
    public void calculate() {
        if (mAxisMaximum - mAxisMinimum == 0f) {
            mAxisMaximum = mAxisMaximum + 1f;
            mAxisMinimum = mAxisMinimum - 1f;
        }
    }
}
