package com.project.baseres.charts.BarChart;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.healthapplines.android.pedometer.R;

import java.util.ArrayList;
import java.util.List;

import app.chart.HeartRateEntryData;

/**
 * The bars of an {@link LBarChartView}: one gradient bar per entry with its label underneath,
 * barShowNumber bars per width (more scroll sideways by dragging), and a tip with the value of
 * the tapped bar. The value axis runs from leftMinValue in leftShowNumber rows, as the labels of
 * LBarChartView do.
 */
public class BarChartView extends View {

    public final List<HeartRateEntryData> entries = new ArrayList<>();
    public float selectedX = -1.0F;
    public float selectedY = -1.0F;
    public float animProgress = 1.0F;
    public final ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);

    public int barChartTopSpace;
    public int bottomDrawPadding;
    public int leftDrawPadding;
    public int rightPadding;
    public float leftMaxValue;
    public float leftMinValue;
    public int leftShowNumber = 5;
    public BarChartDragListener dragListener;

    public final int barShowNumber;
    public final float barRound;
    public final boolean dataIsShow;
    public final boolean isShowBottomLabel;
    public final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint dataPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint tipPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** The value at the top row; set by computeChart. */
    public float topValue;
    public float lastTouchX;
    public float downX;

    public BarChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.barCharts);
        barShowNumber = Math.max(1, array.getInteger(R.styleable.barCharts_barShowNumber, 7));
        barRound = array.getDimension(R.styleable.barCharts_dataBarChartRound, 8.0F);
        dataIsShow = array.getBoolean(R.styleable.barCharts_dataIsShow, false);
        isShowBottomLabel = array.getBoolean(R.styleable.barCharts_isShowBottomLabel, true);
        dataPaint.setColor(array.getColor(R.styleable.barCharts_dataTextColor, Color.GRAY));
        dataPaint.setTextSize(array.getDimension(R.styleable.barCharts_dataTextSize, 24.0F));
        labelPaint.setColor(array.getColor(R.styleable.barCharts_descriptionTextColor, Color.GRAY));
        labelPaint.setTextSize(array.getDimension(R.styleable.barCharts_descriptionTextSize, 24.0F));
        linePaint.setColor(array.getColor(R.styleable.barCharts_lineColor, Color.LTGRAY));
        tipPaint.setColor(array.getColor(R.styleable.barCharts_tipsBgColor, Color.DKGRAY));
        array.recycle();
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2.0F);
        linePaint.setPathEffect(new DashPathEffect(new float[]{5, 10}, 0));
        dataPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        animator.setDuration(600L);
        animator.addUpdateListener(a -> {
            animProgress = (float) a.getAnimatedValue();
            invalidate();
        });
    }

    public void setBarChartTopSpace(int barChartTopSpace) {
        this.barChartTopSpace = barChartTopSpace;
    }

    public void setBottomDrawPadding(int bottomDrawPadding) {
        this.bottomDrawPadding = bottomDrawPadding;
    }

    public void setLeftDrawPadding(int leftDrawPadding) {
        this.leftDrawPadding = leftDrawPadding;
    }

    public void setRightPadding(int rightPadding) {
        this.rightPadding = rightPadding;
    }

    public void setLeftMaxValue(float leftMaxValue) {
        this.leftMaxValue = leftMaxValue;
    }

    public void setLeftMinValue(float leftMinValue) {
        this.leftMinValue = leftMinValue;
    }

    public void setLeftShowNumber(int leftShowNumber) {
        this.leftShowNumber = leftShowNumber;
    }

    public void setDragListener(BarChartDragListener dragListener) {
        this.dragListener = dragListener;
    }

    /**
     * The top of the axis, rounded up as LBarChartView rounds its row step; a maximum below the
     * largest entry is raised to it first.
     */
    public void computeChart() {
        float max = leftMaxValue;
        for (HeartRateEntryData entry : entries) {
            max = Math.max(max, entry.value);
        }
        int rows = Math.max(2, leftShowNumber);
        float step = (float) Math.ceil((max - leftMinValue) / (rows - 1));
        topValue = leftMinValue + Math.max(1.0F, step) * (rows - 1);
    }

    public float slotWidth() {
        return (float) getWidth() / barShowNumber;
    }

    public int maxScroll() {
        return (int) Math.max(0.0F, slotWidth() * entries.size() - getWidth());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float top = barChartTopSpace;
        float bottom = getHeight() - bottomDrawPadding;
        int rows = Math.max(2, leftShowNumber);
        float left = getScrollX();
        for (int j = 0; j < rows; j++) {
            float y = bottom - (bottom - top) * j / (rows - 1);
            canvas.drawLine(left, y, left + getWidth(), y, linePaint);
        }
        float slot = slotWidth();
        float range = Math.max(1.0F, topValue - leftMinValue);
        for (int i = 0; i < entries.size(); i++) {
            HeartRateEntryData entry = entries.get(i);
            float center = slot * i + slot / 2;
            float fraction = Math.min(1.0F, Math.max(0.0F, (entry.value - leftMinValue) / range));
            float barTop = bottom - (bottom - top) * fraction * animProgress;
            RectF bar = new RectF(center - slot / 4, barTop, center + slot / 4, bottom);
            barPaint.setShader(new LinearGradient(0, barTop, 0, bottom, entry.startColor, entry.endColor, Shader.TileMode.CLAMP));
            canvas.drawRoundRect(bar, barRound, barRound, barPaint);
            if (bar.height() > barRound) {
                // Only the top corners are round: the lower half is squared off again.
                canvas.drawRect(bar.left, bar.bottom - barRound, bar.right, bar.bottom, barPaint);
            }
            if (dataIsShow) {
                canvas.drawText(format(entry.value), center, barTop - 8, dataPaint);
            }
            if (isShowBottomLabel && entry.label != null) {
                canvas.drawText(entry.label, center, bottom + labelPaint.getTextSize() + 8, labelPaint);
            }
        }
        drawTip(canvas, slot, bottom, top, range);
    }

    /** A tip with the value of the bar under selectedX, over that bar. */
    public void drawTip(Canvas canvas, float slot, float bottom, float top, float range) {
        if (selectedX < 0 || slot <= 0) return;
        int index = (int) (selectedX / slot);
        if (index < 0 || index >= entries.size()) return;
        HeartRateEntryData entry = entries.get(index);
        float center = slot * index + slot / 2;
        float fraction = Math.min(1.0F, Math.max(0.0F, (entry.value - leftMinValue) / range));
        selectedY = bottom - (bottom - top) * fraction;
        String text = format(entry.value);
        float textWidth = dataPaint.measureText(text);
        float textSize = dataPaint.getTextSize();
        RectF tip = new RectF(center - textWidth / 2 - 12, selectedY - textSize - 28, center + textWidth / 2 + 12, selectedY - 8);
        canvas.drawRoundRect(tip, 8, 8, tipPaint);
        int color = dataPaint.getColor();
        dataPaint.setColor(Color.WHITE);
        canvas.drawText(text, center, tip.bottom - 10, dataPaint);
        dataPaint.setColor(color);
    }

    public static String format(float value) {
        return value == (int) value ? String.valueOf((int) value) : String.valueOf(value);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastTouchX = event.getX();
                getParent().requestDisallowInterceptTouchEvent(maxScroll() > 0);
                return true;
            case MotionEvent.ACTION_MOVE:
                int target = (int) (getScrollX() + lastTouchX - event.getX());
                scrollTo(Math.max(0, Math.min(maxScroll(), target)), 0);
                lastTouchX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
                // A touch that did not move is a tap: it selects the bar under it.
                if (Math.abs(event.getX() - downX) < 10) {
                    selectedX = event.getX() + getScrollX();
                    invalidate();
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
