// Stand-in for MPAndroidChart's ComponentBase (com.github.mikephil.charting.components), written from LineChartManager's calls.
package com.github.mikephil.charting.components;

import android.graphics.Color;

/**
 * 图表组件的公共设置：是否显示、文字颜色和大小（dp）
 */
public abstract class ComponentBase {

    private boolean mEnabled = true;
    private int mTextColor = Color.BLACK;
    private float mTextSize = 10f;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }

    public int getTextColor() {
        return mTextColor;
    }

    public void setTextSize(float size) {
        mTextSize = size;
    }

    public float getTextSize() {
        return mTextSize;
    }
}
