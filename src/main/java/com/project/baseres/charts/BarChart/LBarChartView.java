/*
 * Wraps a bar chart child view in a frame, setting the child's margins and paddings from styled
 * attributes, then draws a title and Y-axis value labels over it. The constructor reads the
 * attributes, builds the paints and adds the child; setData loads entries into the child, sets its
 * Y maximum from the data once, recomputes and either animates or redraws at full progress.
 * dispatchDraw draws the child first and the text after, so the labels sit on top, using the
 * height saved in onMeasure.
 */
package com.project.baseres.charts.BarChart;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dimens.DensityUtils;

import com.healthapplines.android.pedometer.R;

import java.util.ArrayList;
import java.util.List;



import app.chart.HeartRateEntryData;

/**
 * 柱状图
 */

public class LBarChartView extends FrameLayout {



    public int borderColor = Color.argb(255, 217, 217, 217);
    public int titleTextColor = Color.argb(255, 217, 217, 217);
    public int titleTextSize = 14 * 3;
    public int labelTextSize = 5 * 4;
    public int labelTextColor;
    public int titleHeight;
    public int topAreaHeight = 0;
    /**
     * Smallest value from the latest setData; null when that list was empty.
     */
    public Float minValue;

    public Paint borderPaint, labelPaint, titlePaint;

    public int leftTextSpace;
    public int rightTextSpace;
    public int bottomTextSpace;
    public int topTextSpace;
    public String chartTitle;
    public int leftShowNumber = 5;
    /**
     * Both bounds are replaced in the constructor by attribute values whose default is 0.
     */
    public float leftMinValue = 5;
    public float leftMaxValue = 5;

    public BarChartView barChart;

    public int viewHeight;

    public List<HeartRateEntryData> dataList = new ArrayList<>();

    public LBarChartView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.barCharts);
        borderColor = array.getColor(R.styleable.barCharts_borderColor, borderColor);
        titleTextColor = array.getColor(R.styleable.barCharts_titleTextColor, Color.GRAY);
        titleTextSize = (int) array.getDimension(R.styleable.barCharts_titleTextSize, titleTextSize);
        labelTextSize = (int) array.getDimension(R.styleable.barCharts_labelTextSize, labelTextSize);
        labelTextColor = array.getColor(R.styleable.barCharts_labelTextColor, Color.GRAY);
        array.getInt(R.styleable.barCharts_labelTextStyle, Typeface.NORMAL);
        leftTextSpace = (int) array.getDimension(R.styleable.barCharts_leftTextSpace, 15 * 2);
        rightTextSpace = (int) array.getDimension(R.styleable.barCharts_rightTextSpace, 15 * 2);
        bottomTextSpace = (int) array.getDimension(R.styleable.barCharts_bottomTextSpace, 10 * 2);
        topTextSpace = (int) array.getDimension(R.styleable.barCharts_topTextSpace, 25 * 2);
        chartTitle = array.getString(R.styleable.barCharts_chartTitle);
        leftShowNumber = array.getInteger(R.styleable.barCharts_leftShowNumber, 5);
        leftMinValue = array.getInteger(R.styleable.barCharts_leftMinValue, 0);
        leftMaxValue = array.getInteger(R.styleable.barCharts_leftMaxValue, 0);

        array.recycle();

        borderPaint = new Paint();
        borderPaint.setColor(borderColor);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(DensityUtils.dp2px(2, context));
        borderPaint.setPathEffect(new DashPathEffect(new float[]{5, 10}, 0));

        borderPaint.setAntiAlias(true);

        Path path = new Path();

        labelPaint = new Paint();
        labelPaint.setAntiAlias(true);
        labelPaint.setStyle(Paint.Style.FILL);
        labelPaint.setColor(labelTextColor);
        labelPaint.setTextSize(labelTextSize);

        titlePaint = new Paint();
        titlePaint.setAntiAlias(true);
        titlePaint.setStyle(Paint.Style.FILL);
        titlePaint.setColor(titleTextColor);
        titlePaint.setTextSize(titleTextSize);

        barChart = new BarChartView(context, attrs);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        int barTopSpace = 0;
        // Without a title the child starts at the top and topTextSpace goes to it as bar top
        // space; with a title the child is pushed down by the title height plus topTextSpace, and
        // topAreaHeight records the dp2px(26) gap plus title height for the label spacing in
        // dispatchDraw.
        if (TextUtils.isEmpty(chartTitle)) {
            barTopSpace = topTextSpace;
            params.setMargins(leftTextSpace, 0, rightTextSpace, 0);
        } else {
            Rect bounds = new Rect();
            titlePaint.getTextBounds(chartTitle, 0, chartTitle.length(), bounds);
            titleHeight = bounds.height();
            barTopSpace = DensityUtils.dp2px(13 * 2, getContext());
            topAreaHeight = barTopSpace + titleHeight;
            params.setMargins(leftTextSpace, titleHeight + topTextSpace, rightTextSpace, 0);
        }
        barChart.setLayoutParams(params);
        barChart.setBarChartTopSpace(barTopSpace);
        barChart.setBottomDrawPadding(bottomTextSpace);
        barChart.setLeftDrawPadding(leftTextSpace);
        barChart.setRightPadding(rightTextSpace);
        barChart.setLeftMaxValue(leftMaxValue);
        barChart.setLeftMinValue(leftMinValue);
        barChart.setLeftShowNumber(leftShowNumber);
        addView(barChart);
    }

    /**
     * The child receives the listener; this view does not keep it.
     */
    public void setDragListener(BarChartDragListener listener) {
        barChart.setDragListener(listener);
    }


    /**
     * 设置数据
     */
    public final void setData(List<HeartRateEntryData> dataList, boolean isAnim) {
        this.dataList = dataList;
        minValue = null;
        Float maxValue = null;
        // Finds the smallest and largest values. An empty list leaves minValue null and skips the block below.
        for (HeartRateEntryData heartRateEntryData : dataList) {
            if (null == minValue) {
                minValue = heartRateEntryData.value;
            }
            if (minValue > heartRateEntryData.value) {
                minValue = heartRateEntryData.value;
            }
            if (null == maxValue || maxValue < heartRateEntryData.value) {
                maxValue = heartRateEntryData.value;
            }
        }
        if (null != minValue) {
            // Applies only while leftMaxValue is still 0. After one non-empty list with a nonzero
            // maximum, later calls keep the first value.
            if (leftMaxValue == 0) {
                leftMaxValue = maxValue;
                barChart.setLeftMaxValue(leftMaxValue);
            }
        }

        // -1 resets the child's selection coordinates for the new data.
        barChart.selectedX = -1.0F;
        barChart.selectedY = -1.0F;
        barChart.entries.clear();
        barChart.entries.addAll(dataList);
        barChart.computeChart();
        // With animation the child's animator drives progress; otherwise progress is set to full
        // and a redraw is posted.
        if (isAnim) {
            barChart.animator.start();
        } else {
            barChart.animProgress = 1.0F;
            barChart.postInvalidate();
        }
        // Posted, so the scroll back to the start runs later from the child's message queue rather
        // than during this call.
        barChart.post(() -> barChart.scrollTo(0, 0));
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);

        // The title baseline sits at titleHeight + topTextSpace, level with the child's top
        // margin.
        if (null != chartTitle) {
            canvas.drawText(chartTitle, DensityUtils.dp2px(9 * 2, getContext()), titleHeight + topTextSpace, titlePaint);
        }

        // Moves the origin to the left padding on the bottom label line, so label y values above
        // it are negative.
        canvas.translate(leftTextSpace, viewHeight - bottomTextSpace);

        // Value step between labels, rounded up to a whole number: min 0, max 150 and 5 labels
        // give ceil(37.5) = 38, so labels read 0, 38, 76, 114, 152. leftShowNumber must be at
        // least 2; at 1 the integer division on the next line throws ArithmeticException.
        int leftValueItem = (int) Math.ceil((leftMaxValue - leftMinValue) / (leftShowNumber - 1));

        // Negative pixel step upward between labels; with height 600, bottom 20, top 50 and no
        // title, -530 / 4 truncates to -132.
        int leftCoordinateItemHeight = (-viewHeight + bottomTextSpace + topTextSpace + topAreaHeight) / (leftShowNumber - 1);

        // Labels end this many pixels left of the origin: x is minus the text width minus this
        // gap, so they are right-aligned.
        int leftPadding = DensityUtils.dp2px(15, getContext());

        for (int j = 0; j < leftShowNumber; j++) {
            String yLabel = String.valueOf((int) Math.ceil(leftMinValue + leftValueItem * j));
            Rect rect = new Rect();
            labelPaint.getTextBounds(yLabel, 0, yLabel.length(), rect);
            // Half the text height added to each step centres the label vertically on its grid
            // position.
            canvas.drawText(yLabel,
                    -labelPaint.measureText(yLabel) - leftPadding,
                    rect.height() / 2 + leftCoordinateItemHeight * j,
                    labelPaint);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int viewWidth = getMeasuredWidth();
        // Saved for dispatchDraw, which places the label origin and spacing from it.
        viewHeight = getMeasuredHeight();


    }
}
