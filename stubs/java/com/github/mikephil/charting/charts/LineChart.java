// Stand-in for MPAndroidChart's LineChart (com.github.mikephil.charting.charts), written from LineChartManager's calls.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

/**
 * 折线图：把数据点按坐标轴范围缩放后连线，左侧画纵轴标签，下方画横轴标签；
 * 没有数据时在中间画提示文字
 */
public class LineChart extends View {

    private static final int AXIS_COLOR = Color.rgb(160, 160, 160);

    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();

    private LineData mData;
    private String mNoDataText = "";
    // 纵向动画的进度，0到1
    private float mPhaseY = 1f;

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mAxisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mLinePath = new Path();
    private final RectF mContent = new RectF();

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mAxisPaint.setColor(AXIS_COLOR);
        mAxisPaint.setStrokeWidth(dp(1f));
        mLinePaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * Ignored in this stub; MPAndroidChart's LineChart draws a border around the content area when
     * this is true.
     */
    public void setDrawBorders(boolean enabled) {
        // 不画边框
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    /**
     * Ignored here; MPAndroidChart fills the content area with a grid background color when this
     * is enabled.
     */
    public void setDrawGridBackground(boolean enabled) {
        // 不画网格背景
    }

    /**
     * Ignored here, and the stub has no touch handling at all, while MPAndroidChart supports
     * dragging, pinch zoom and tap highlighting.
     */
    public void setScaleEnabled(boolean enabled) {
        // 图表不支持缩放
    }

    /**
     * 右侧纵轴不绘制
     */
    public YAxis getAxisRight() {
        // The right axis, legend and description are never drawn here, enabled or not;
        // MPAndroidChart draws each of them by default.
        return mAxisRight;
    }

    public Legend getLegend() {
        return mLegend;
    }

    /**
     * Ignored; MPAndroidChart adds this many dp to the left offset of the content area.
     */
    public void setExtraLeftOffset(float offset) {
        // 左边距由纵轴标签宽度决定
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    /**
     * 没有调用过setData时为null
     */
    public LineData getData() {
        return mData;
    }

    public void setData(LineData data) {
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * 数据变化后重画；坐标轴范围为0时先扩展
     */
    public void notifyDataSetChanged() {
        mXAxis.calculate();
        mAxisLeft.calculate();
        invalidate();
    }

    /**
     * 折线从底部升起的动画
     */
    public void animateY(int durationMillis, Easing.EasingOption easing) {
        mPhaseY = 0f;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mPhaseY = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            // 没有数据时居中画提示文字
            mTextPaint.setColor(AXIS_COLOR);
            mTextPaint.setTextSize(dp(12f));
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f - (fm.ascent + fm.descent) / 2f, mTextPaint);
            return;
        }
        float space = dp(5f);

        // 纵轴标签决定左边距
        float[] yValues = labelValues(mAxisLeft);
        String[] yLabels = labelTexts(mAxisLeft, yValues);
        mTextPaint.setTextSize(dp(mAxisLeft.getTextSize()));
        float yLabelWidth = 0f;
        for (String label : yLabels) {
            yLabelWidth = Math.max(yLabelWidth, mTextPaint.measureText(label));
        }
        float yTextHeight = mTextPaint.getFontSpacing();

        // 横轴标签决定下边距和右边距
        float[] xValues = labelValues(mXAxis);
        String[] xLabels = labelTexts(mXAxis, xValues);
        mTextPaint.setTextSize(dp(mXAxis.getTextSize()));
        float xLabelWidth = 0f;
        for (String label : xLabels) {
            xLabelWidth = Math.max(xLabelWidth, mTextPaint.measureText(label));
        }
        float xTextHeight = mTextPaint.getFontSpacing();

        mContent.set(getPaddingLeft() + space + (yLabels.length > 0 ? yLabelWidth + space : 0f),
                getPaddingTop() + space + yTextHeight / 2f,
                getWidth() - getPaddingRight() - space - xLabelWidth / 2f,
                getHeight() - getPaddingBottom() - space - (xLabels.length > 0 ? xTextHeight + space : 0f));

        // 纵轴：网格线、标签
        mTextPaint.setTextSize(dp(mAxisLeft.getTextSize()));
        mTextPaint.setColor(mAxisLeft.getTextColor());
        mTextPaint.setTextAlign(Paint.Align.RIGHT);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        for (int i = 0; i < yValues.length; i++) {
            float y = toPixelY(yValues[i]);
            canvas.drawLine(mContent.left, y, mContent.right, y, mAxisPaint);
            canvas.drawText(yLabels[i], mContent.left - space, y - (fm.ascent + fm.descent) / 2f, mTextPaint);
        }

        // 横轴：网格线、标签
        mTextPaint.setTextSize(dp(mXAxis.getTextSize()));
        mTextPaint.setColor(mXAxis.getTextColor());
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        fm = mTextPaint.getFontMetrics();
        for (int i = 0; i < xValues.length; i++) {
            float x = toPixelX(xValues[i]);
            canvas.drawLine(x, mContent.top, x, mContent.bottom, mAxisPaint);
            canvas.drawText(xLabels[i], x, mContent.bottom + space - fm.ascent, mTextPaint);
        }

        // 折线
        canvas.save();
        canvas.clipRect(mContent);
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            LineDataSet set = mData.getDataSetByIndex(i);
            List<Entry> entries = set.getValues();
            mLinePath.reset();
            for (int j = 0; j < entries.size(); j++) {
                Entry e = entries.get(j);
                float x = toPixelX(e.getX());
                float y = mContent.bottom - (mContent.bottom - toPixelY(e.getY())) * mPhaseY;
                if (j == 0) {
                    mLinePath.moveTo(x, y);
                } else {
                    mLinePath.lineTo(x, y);
                }
            }
            // Only the connecting path is drawn; the point circles and value texts that
            // MPAndroidChart draws for each data set by default are not.
            mLinePaint.setColor(set.getColor());
            mLinePaint.setStrokeWidth(dp(set.getLineWidth()));
            canvas.drawPath(mLinePath, mLinePaint);
        }
        canvas.restore();
    }

    /**
     * 标签所在的轴值：强制个数时在范围内均分，否则按不小于granularity的间隔取整排列
     */
    private float[] labelValues(AxisBase axis) {
        float min = axis.getAxisMinimum();
        float max = axis.getAxisMaximum();
        int count = axis.getLabelCount();
        if (axis.isForceLabelsEnabled()) {
            float[] values = new float[count];
            float step = (max - min) / Math.max(count - 1, 1);
            for (int i = 0; i < count; i++) {
                values[i] = min + step * i;
            }
            return values;
        }
        float interval = Math.max((max - min) / Math.max(count, 1), axis.getGranularity());
        float first = (float) Math.ceil(min / interval) * interval;
        int n = (int) Math.floor((max - first) / interval + 0.0001f) + 1;
        float[] values = new float[Math.max(n, 0)];
        for (int i = 0; i < values.length; i++) {
            values[i] = first + interval * i;
        }
        return values;
    }

    private String[] labelTexts(AxisBase axis, float[] values) {
        String[] texts = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            texts[i] = axis.getValueFormatter() != null
                    ? axis.getValueFormatter().getFormattedValue(values[i], axis) : String.valueOf(values[i]);
        }
        return texts;
    }

    private float toPixelX(float x) {
        return mContent.left + (x - mXAxis.getAxisMinimum()) / (mXAxis.getAxisMaximum() - mXAxis.getAxisMinimum()) * mContent.width();
    }

    private float toPixelY(float y) {
        return mContent.bottom - (y - mAxisLeft.getAxisMinimum()) / (mAxisLeft.getAxisMaximum() - mAxisLeft.getAxisMinimum()) * mContent.height();
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
