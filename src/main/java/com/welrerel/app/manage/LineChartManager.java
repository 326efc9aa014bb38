/*
 * Configures and fills a line chart from the MPAndroidChart library that plots a price series
 * against timestamps. initChart sets the fixed look and the Y-axis money labels; setChartData then
 * derives rounded Y bounds through calculateYMinValue and calculateYMaxValue, sizes the X axis by
 * point count, and either swaps new values into the chart's first data set or builds a styled one.
 * Entries use the array index as X, so the X-axis formatters map an index back to a timestamp in
 * the parallel array and show it as hour:minute or month/day, depending on the price type.
 */
package com.welrerel.app.manage;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;

import com.welrerel.app.R;
import com.welrerel.app.app.AppApplication;
import com.welrerel.app.presenter.CoinRankDetailContract;
import com.welrerel.app.utils.DateFormatUtils;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class LineChartManager {

    /**
     * Prints up to six decimals and drops trailing zeros, so 0.0345 becomes ￥0.0345 and 12.5
     * becomes ￥12.5. Six places is also the finest step the Y-bound rounding uses.
     */
    private static final NumberFormat FORMAT_MONEY_SIX_DECIMAL = new DecimalFormat("￥#.######");

    /**
     * 初始化图表
     *
     * @param lineChart 图表对象
     */
    public static LineChart initChart(LineChart lineChart) {

        // setChartData sets ranges, data and the X formatter but none of this styling or the Y
        // formatter, so a chart needs this call to get its look.
        lineChart.setDrawBorders(false);
        lineChart.getDescription().setEnabled(false);
        lineChart.setNoDataText("正在加载数据");
        lineChart.setDrawGridBackground(false);
        lineChart.setScaleEnabled(false);
        lineChart.getAxisRight().setEnabled(false);
        lineChart.getLegend().setEnabled(false);
        lineChart.setExtraLeftOffset(0f);
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setDrawAxisLine(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(Color.WHITE);
        xAxis.setTextSize(12.0f);
        YAxis axisLeft = lineChart.getAxisLeft();
        axisLeft.setDrawAxisLine(false);
        axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        axisLeft.setDrawGridLines(true);
        axisLeft.setTextColor(Color.WHITE);
        axisLeft.setTextSize(12.0f);
        axisLeft.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // String.valueOf gives the float's shortest decimal form, and BigDecimal turns
                // exactly that into the double being formatted, instead of the float's widened
                // binary value.
                return FORMAT_MONEY_SIX_DECIMAL.format(new BigDecimal(String.valueOf(value)).doubleValue());
            }
        });
        lineChart.invalidate();
        return lineChart;
    }

    /**
     * 加载图表数据
     *
     * @param lineChart 图表
     * @param dataType  数据时间类别，0和1按时分显示横轴，其余按月日显示
     * @param dateListX 横轴数据，为long型的时间戳组成的数组
     * @param dateListY 竖轴数据
     */
    public static void setChartData(final LineChart lineChart, final int dataType, final double[] dateListX, double[] dateListY) {

        // If either array is null or empty, the chart keeps any data it already had; only the
        // no-data text changes, and the axes are left as they were.
        if (dateListX == null || dateListX.length == 0 || dateListY == null || dateListY.length == 0) {
            lineChart.setNoDataText("暂无数据");
            lineChart.invalidate();
            return;
        }
        double yMinValue;
        double yMaxValue;
        // Seeding both bounds with the first value lets one pass find the range, e.g. {3.2, 5.7,
        // 4.1} gives min 3.2 and max 5.7.
        yMaxValue = yMinValue = dateListY[0];
        for (double currentYValue : dateListY) {
            if (yMaxValue < currentYValue) {
                yMaxValue = currentYValue;
            }
            if (yMinValue > currentYValue) {
                yMinValue = currentYValue;
            }
        }
        // The bounds are rounded outward to a step chosen by magnitude, so min 3.2 becomes 3 and
        // max 5.7 becomes 6.
        yMinValue = calculateYMinValue(yMinValue);
        yMaxValue = calculateYMaxValue(yMaxValue);

        lineChart.getAxisLeft().setAxisMinimum((float) yMinValue);
        lineChart.getAxisLeft().setAxisMaximum((float) yMaxValue);
        // Passing true forces exactly five evenly spaced labels from minimum to maximum, e.g. 3 to
        // 6 gives 3, 3.75, 4.5, 5.25 and 6.
        lineChart.getAxisLeft().setLabelCount(5, true);

        // Labels stay at least length/5 indexes apart, so 24 points give a step of 4.8 and about
        // five labels. With fewer than five points, every index may get a label.
        if (dateListX.length >= 5) {
            lineChart.getXAxis().setGranularity(dateListX.length / 5f);
        } else {
            lineChart.getXAxis().setGranularity(1f);
        }
        lineChart.getXAxis().setLabelCount(dateListX.length, false);
        lineChart.getXAxis().setAxisMinimum(0f);
        // Entries sit at X = 0..n-1, so the axis covers exactly that index range with no padding.
        lineChart.getXAxis().setAxisMaximum(dateListX.length - 1);
        lineChart.getXAxis().setCenterAxisLabels(false);
        lineChart.getXAxis().setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Labels can fall between indexes, so the value is rounded to the nearest one,
                // e.g. 4.8 reads index 5. Positions outside the array get an empty label.
                int index = Math.round(value);
                if (index > -1 && index < dateListX.length) {
                    // PRICE_TYPE_HOUR and PRICE_TYPE_DAY series show hour and minute; every other
                    // type shows month and day. The timestamps arrive as doubles and are truncated
                    // to long.
                    if (dataType == CoinRankDetailContract.PRICE_TYPE_HOUR || dataType == CoinRankDetailContract.PRICE_TYPE_DAY) {
                        return DateFormatUtils.formatDateHourMin((long) dateListX[index]);
                    } else {
                        return DateFormatUtils.formatDateMonthDay((long) dateListX[index]);
                    }
                }
                return "";
            }
        });
        List<Entry> values = new ArrayList<>();
        for (int i = 0; i < dateListY.length; i++) {
            values.add(new Entry(i, (float) dateListY[i]));
        }

        // When the chart already holds a data set, only its values are replaced, so its styling is
        // kept. Both notify calls let the data object and then the chart recompute their bounds
        // before the redraw. This path does not animate.
        if (lineChart.getData() != null && lineChart.getData().getDataSetCount() > 0) {
            LineDataSet set = (LineDataSet) lineChart.getData().getDataSetByIndex(0);
            set.setValues(values);
            lineChart.getData().notifyDataChanged();
            lineChart.notifyDataSetChanged();
            lineChart.setNoDataText("暂无数据");
            lineChart.invalidate();
        } else {
            // A first load builds the single data set: accent-coloured line, straight segments, no
            // point circles, no value labels and, below, no tap highlighting.
            LineDataSet set = new LineDataSet(values, "");
            set.setColor(ContextCompat.getColor(AppApplication.getAppContext(), R.color.colorAccent));
            set.setLineWidth(1.4f);
            set.setDrawCircles(false);
            set.setMode(LineDataSet.Mode.LINEAR);
            set.setDrawValues(false);

            // create a data object with the data sets
            LineData data = new LineData(set);
            set.setHighlightEnabled(false);
            lineChart.setNoDataText("暂无数据");
            // set data
            lineChart.setData(data);
            lineChart.animateY(1000, Easing.EasingOption.EaseOutCubic);
        }
    }

    /**
     * 更新图表横轴格式
     *
     * @param lineChart 图表对象
     * @param values    数据（未使用）
     * @param dataType  数据时间类别，0和1按时分显示横轴，其余按月日显示
     * @param xValues   横轴数据，为long型的时间戳组成的数组
     * @param yValues   竖轴数据（未使用）
     */
    public static void notifyDataSetChanged(LineChart lineChart, List<Entry> values, final int dataType,
                                            final float[] xValues, float[] yValues) {
        lineChart.getXAxis().setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Unlike setChartData, this truncates the value instead of rounding it, so 2.7
                // reads xValues[2]. Values at or past the array length get an empty label.
                if (value < xValues.length) {
                    if (dataType == CoinRankDetailContract.PRICE_TYPE_HOUR || dataType == CoinRankDetailContract.PRICE_TYPE_DAY) {
                        return DateFormatUtils.formatDateHourMin((long) xValues[(int) value]);
                    } else {
                        return DateFormatUtils.formatDateMonthDay((long) xValues[(int) value]);
                    }
                } else {
                    return "";
                }
            }
        });
        lineChart.invalidate();
    }

    /**
     * 转换横轴数据为最多5个的日期字符串
     *
     * @param valueType 数据类型（未使用）
     * @param dateList  日期序列
     */
    private static String[] xValuesProcess(int valueType, List<Float> dateList) {
        // Picks at most five evenly stepped dates. With 12 entries the step is 12/5 = 2, so
        // indexes 0, 2, 4, 6 and 8 are formatted; with fewer than five entries, every entry is
        // formatted.
        String[] xValues;
        if (dateList == null || dateList.size() == 0) {
            xValues = new String[0];
        } else if (dateList.size() < 5) {
            xValues = new String[dateList.size()];
            for (int i = 0; i < dateList.size(); i++) {
                xValues[i] = DateFormatUtils.formatDate((long) dateList.get(i).floatValue());
            }
        } else {
            final int step = dateList.size() / 5;
            String[] tmp = new String[5];
            for (int i = 0; i < tmp.length; i++) {
                tmp[i] = DateFormatUtils.formatDate((long) dateList.get(i * step).floatValue());
            }
            xValues = tmp;
        }
        return xValues;
    }


    /**
     * Rounds a maximum up to a step set by its size. Above 1 the step is a power of ten below the
     * value, up to 100000; at or below 1 the step gets one decimal place finer for each tenfold
     * drop, down to six places. For example, 23456 becomes 30000, 5.7 becomes 6 and 0.0345 becomes
     * 0.04. Zero and negative values use the six-place branch.
     */
    public static double calculateYMaxValue(double maxValue) {
        if (maxValue > 1) {
            if (maxValue > 100000) {
                return Math.ceil(maxValue / 100000) * 100000;
            } else if (maxValue > 10000) {
                return Math.ceil(maxValue / 10000) * 10000;
            } else if (maxValue > 1000) {
                return Math.ceil(maxValue / 1000) * 1000;
            } else if (maxValue > 100) {
                return Math.ceil(maxValue / 100) * 100;
            } else if (maxValue > 10) {
                return Math.ceil(maxValue / 10) * 10;
            } else {
                return Math.ceil(maxValue);
            }
        } else {
            if (maxValue > 0.1) {
                return Math.ceil(maxValue * 10d) / 10d;
            } else if (maxValue > 0.01) {
                return Math.ceil(maxValue * 100d) / 100d;
            } else if (maxValue > 0.001) {
                return Math.ceil(maxValue * 1000d) / 1000d;
            } else if (maxValue > 0.0001) {
                return Math.ceil(maxValue * 10000d) / 10000d;
            } else if (maxValue > 0.00001) {
                return Math.ceil(maxValue * 100000d) / 100000d;
            } else {
                return Math.ceil(maxValue * 1000000d) / 1000000d;
            }
        }
    }

    /**
     * Works like calculateYMaxValue but uses floor, so 23456 becomes 20000, 3.2 becomes 3 and
     * 0.0345 becomes 0.03. Paired with the maximum, a series from 101 to 150 gets an axis from 100
     * to 200.
     */
    public static double calculateYMinValue(double minValue) {
        if (minValue > 1) {
            if (minValue > 100000) {
                return Math.floor(minValue / 100000) * 100000;
            } else if (minValue > 10000) {
                return Math.floor(minValue / 10000) * 10000;
            } else if (minValue > 1000) {
                return Math.floor(minValue / 1000) * 1000;
            } else if (minValue > 100) {
                return Math.floor(minValue / 100) * 100;
            } else if (minValue > 10) {
                return Math.floor(minValue / 10) * 10;
            } else {
                return Math.floor(minValue);
            }
        } else {
            if (minValue > 0.1) {
                return Math.floor(minValue * 10d) / 10d;
            } else if (minValue > 0.01) {
                return Math.floor(minValue * 100d) / 100d;
            } else if (minValue > 0.001) {
                return Math.floor(minValue * 1000d) / 1000d;
            } else if (minValue > 0.0001) {
                return Math.floor(minValue * 10000d) / 10000d;
            } else if (minValue > 0.00001) {
                return Math.floor(minValue * 100000d) / 100000d;
            } else {
                return Math.floor(minValue * 1000000d) / 1000000d;
            }
        }
    }
}
