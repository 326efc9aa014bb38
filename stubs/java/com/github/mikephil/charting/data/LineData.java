// Stand-in for MPAndroidChart's LineData (com.github.mikephil.charting.data), written from LineChartManager's calls.
package com.github.mikephil.charting.data;

import java.util.Arrays;
import java.util.List;

/**
 * 图表的全部折线
 */
public class LineData {

    private final List<LineDataSet> mDataSets;

    public LineData(LineDataSet... dataSets) {
        // Data bounds are not tracked here, unlike MPAndroidChart's LineData, which keeps min and
        // max.
        mDataSets = Arrays.asList(dataSets);
    }

    public int getDataSetCount() {
        return mDataSets.size();
    }

    public LineDataSet getDataSetByIndex(int index) {
        return mDataSets.get(index);
    }

    /**
     * 坐标轴范围由调用方设定，点变化后无需重算
     */
    public void notifyDataChanged() {
    }
}
