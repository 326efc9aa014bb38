// Stand-in for MPAndroidChart's Easing (com.github.mikephil.charting.animation), written from LineChartManager's calls.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

/**
 * 图表动画的缓动曲线
 */
public class Easing {

    /**
     * Only EaseOutCubic exists here, unlike MPAndroidChart's enum.
     */
    public enum EasingOption implements TimeInterpolator {
        // 三次方减速：1 - (1 - t)^3
        EaseOutCubic {
            @Override
            public float getInterpolation(float input) {
                float t = 1f - input;
                return 1f - t * t * t;
            }
        }
    }
}
