// Stand-in for MPAndroidChart's ComponentBase (com.github.mikephil.charting.components), written from LineChartManager's calls.
package com.github.mikephil.charting.components;

import android.graphics.Color;

/**
 * 图表组件的公共设置：文字颜色和大小（dp）
 */
public abstract class ComponentBase {

    private int mTextColor = Color.BLACK;
    private float mTextSize = 10f;

    /**
     * 本应用只用它关掉右侧纵轴、图例和描述，这些本就不画
     */
    public void setEnabled(boolean enabled) {
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }

    public int getTextColor() {
        return mTextColor;
    }

    public void setTextSize(float size) {
        // Stored as given, in dp and unclamped; MPAndroidChart clamps it to 6 to 24 and stores
        // pixels.
        mTextSize = size;
    }

    public float getTextSize() {
        return mTextSize;
    }
}
