// Stand-in for MPAndroidChart (com.github.mikephil.charting), written from the app's calls; not the library's code.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws its line data sets scaled into the view, with grid, axis lines, labels from the axes'
 * formatters and limit lines. A touch highlights the entry nearest in x, tells the listener and
 * draws the marker over it; touching the highlighted entry again clears it.
 */
public class LineChart extends View {
    private static final int X_LABEL_COUNT = 5;
    private static final int Y_LABEL_COUNT = 6;
    /** Entry values are shown as plain numbers. */
    private static final ValueFormatter VALUE_FORMATTER = new ValueFormatter() {
    };

    /**
     * The legend and description are only held here and never drawn, while the library draws both
     * by default.
     */
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private LineData mData;
    private MarkerView mMarker;
    private OnChartValueSelectedListener mSelectionListener;
    private boolean mTouchEnabled = true;
    /** Extra room around the drawing, in dp. */
    private float mExtraLeft, mExtraTop, mExtraRight, mExtraBottom;
    /** Kept only: the stand-in always shows the whole x range. */
    private float mVisibleXRangeMinimum, mVisibleXRangeMaximum;
    private Highlight mHighlight;
    private Entry mHighlightEntry;
    /** Set by nearestHighlight: the entry the returned highlight points at. */
    private Entry nearestEntry;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    /** Drawing area and value ranges of the last draw, used to map touches back to entries. */
    private final RectF mContent = new RectF();
    private float mXMin, mXMax, mYMin, mYMax;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public LineData getData() {
        return mData;
    }

    /** New data drops any highlight and redraws. */
    public void setData(LineData data) {
        mData = data;
        mHighlight = null;
        mHighlightEntry = null;
        // This redraws on its own, unlike the library's setData, which does not redraw and is
        // normally followed by invalidate().
        invalidate();
    }

    /** Ranges are worked out on each draw, so a redraw is all a data change needs. */
    public void notifyDataSetChanged() {
        invalidate();
    }

    public MarkerView getMarker() {
        return mMarker;
    }

    public void setMarker(MarkerView marker) {
        mMarker = marker;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mSelectionListener = listener;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraLeft = left;
        mExtraTop = top;
        mExtraRight = right;
        mExtraBottom = bottom;
    }

    public void setExtraLeftOffset(float offset) {
        mExtraLeft = offset;
    }

    public void setExtraTopOffset(float offset) {
        mExtraTop = offset;
    }

    public void setExtraRightOffset(float offset) {
        mExtraRight = offset;
    }

    public void setExtraBottomOffset(float offset) {
        mExtraBottom = offset;
    }

    public void setVisibleXRangeMinimum(float minXRange) {
        mVisibleXRangeMinimum = minXRange;
    }

    public void setVisibleXRangeMaximum(float maxXRange) {
        mVisibleXRangeMaximum = maxXRange;
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // When the size is not fixed, this falls back to 300 by 200 dp, where the library's charts
        // fall back to 50 dp.
        setMeasuredDimension(resolveSize((int) dp(300), widthMeasureSpec),
                resolveSize((int) dp(200), heightMeasureSpec));
    }

    private List<LineDataSet> dataSets() {
        List<LineDataSet> sets = new ArrayList<>();
        if (mData != null) {
            for (ILineDataSet set : mData.getDataSets()) sets.add((LineDataSet) set);
        }
        return sets;
    }

    /** Value ranges from the data, widened by the axes' fixed ends and the left axis' spaces. */
    private void calcRanges() {
        mXMin = Float.MAX_VALUE;
        mXMax = -Float.MAX_VALUE;
        mYMin = Float.MAX_VALUE;
        mYMax = -Float.MAX_VALUE;
        for (LineDataSet set : dataSets()) {
            for (Entry e : set.getEntries()) {
                mXMin = Math.min(mXMin, e.getX());
                mXMax = Math.max(mXMax, e.getX());
                mYMin = Math.min(mYMin, e.getY());
                mYMax = Math.max(mYMax, e.getY());
            }
        }
        if (mXAxis.isAxisMinCustom()) mXMin = mXAxis.getAxisMinimum();
        if (mXAxis.isAxisMaxCustom()) mXMax = mXAxis.getAxisMaximum();
        if (mYMax == mYMin) {
            mYMax += 1f;
            mYMin -= 1f;
        }
        // Every data set is scaled to this one range taken from the left axis, whatever axis the
        // set depends on, and the right axis labels reuse it; in the library each y axis works out
        // its own range from its own sets.
        float range = mYMax - mYMin;
        mYMax += range * mAxisLeft.getSpaceTop() / 100f;
        mYMin -= range * mAxisLeft.getSpaceBottom() / 100f;
        if (mAxisLeft.isAxisMinCustom()) mYMin = mAxisLeft.getAxisMinimum();
        if (mAxisLeft.isAxisMaxCustom()) mYMax = mAxisLeft.getAxisMaximum();
    }

    /** Round label values (steps of 1, 2 or 5 times a power of ten) covering min..max. */
    private static List<Float> labelValues(float min, float max, int count) {
        List<Float> values = new ArrayList<>();
        double raw = (max - min) / (double) (count - 1);
        if (!(raw > 0)) {
            values.add(min);
            return values;
        }
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double f = raw / magnitude;
        double step = (f <= 1 ? 1 : f <= 2 ? 2 : f <= 5 ? 5 : 10) * magnitude;
        for (double v = Math.ceil(min / step) * step; v <= max + step * 1e-6; v += step) {
            values.add((float) v);
        }
        return values;
    }

    private float toPixelX(float x) {
        if (mXMax == mXMin) return mContent.centerX();
        return mContent.left + (x - mXMin) / (mXMax - mXMin) * mContent.width();
    }

    private float toPixelY(float y) {
        return mContent.bottom - (y - mYMin) / (mYMax - mYMin) * mContent.height();
    }

    private boolean showsLabels(AxisBase axis) {
        return axis.isEnabled() && axis.isDrawLabelsEnabled();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data or no entries nothing at all is drawn, whereas the library shows its
        // no-data text.
        if (mData == null || mData.getEntryCount() == 0) return;
        calcRanges();
        mPaint.setTextSize(dp(10));
        List<Float> yLabels = labelValues(mYMin, mYMax, Y_LABEL_COUNT);
        List<Float> xLabels = labelValues(mXMin, mXMax, X_LABEL_COUNT);

        float leftLabelWidth = 0f;
        float rightLabelWidth = 0f;
        for (float v : yLabels) {
            if (showsLabels(mAxisLeft)) {
                leftLabelWidth = Math.max(leftLabelWidth,
                        mPaint.measureText(mAxisLeft.getValueFormatter().getFormattedValue(v)));
            }
            if (showsLabels(mAxisRight)) {
                rightLabelWidth = Math.max(rightLabelWidth,
                        mPaint.measureText(mAxisRight.getValueFormatter().getFormattedValue(v)));
            }
        }
        float xLabelHeight = showsLabels(mXAxis) ? mPaint.getTextSize() + dp(5) : 0f;
        boolean xOnTop = mXAxis.getPosition() == XAxis.XAxisPosition.TOP;
        float pad = dp(10);
        mContent.set(dp(mExtraLeft) + pad + (leftLabelWidth > 0 ? leftLabelWidth + dp(5) : 0),
                dp(mExtraTop) + pad + (xOnTop ? xLabelHeight : 0),
                getWidth() - dp(mExtraRight) - pad - (rightLabelWidth > 0 ? rightLabelWidth + dp(5) : 0),
                getHeight() - dp(mExtraBottom) - pad - (xOnTop ? 0 : xLabelHeight));
        if (mContent.width() <= 0 || mContent.height() <= 0) return;

        drawAxes(canvas, xLabels, yLabels, xOnTop);
        // Limit lines are taken only from the left axis, while the library also draws those of the
        // right and x axes.
        drawLimitLines(canvas, mAxisLeft);
        List<LineDataSet> sets = dataSets();
        for (LineDataSet set : sets) drawDataSet(canvas, set);
        drawHighlight(canvas);
    }

    private void drawAxes(Canvas canvas, List<Float> xLabels, List<Float> yLabels, boolean xOnTop) {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp(1));
        mPaint.setPathEffect(null);
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (!axis.isEnabled() || !axis.isDrawGridLinesEnabled()) continue;
            mPaint.setColor(axis.getGridColor());
            for (float v : yLabels) {
                float y = toPixelY(v);
                canvas.drawLine(mContent.left, y, mContent.right, y, mPaint);
            }
        }
        if (mXAxis.isEnabled() && mXAxis.isDrawGridLinesEnabled()) {
            mPaint.setColor(mXAxis.getGridColor());
            for (float v : xLabels) {
                float x = toPixelX(v);
                canvas.drawLine(x, mContent.top, x, mContent.bottom, mPaint);
            }
        }
        float xAxisY = xOnTop ? mContent.top : mContent.bottom;
        if (mXAxis.isEnabled() && mXAxis.isDrawAxisLineEnabled()) {
            mPaint.setColor(mXAxis.getAxisLineColor());
            canvas.drawLine(mContent.left, xAxisY, mContent.right, xAxisY, mPaint);
        }
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawAxisLineEnabled()) {
            mPaint.setColor(mAxisLeft.getAxisLineColor());
            canvas.drawLine(mContent.left, mContent.top, mContent.left, mContent.bottom, mPaint);
        }
        if (mAxisRight.isEnabled() && mAxisRight.isDrawAxisLineEnabled()) {
            mPaint.setColor(mAxisRight.getAxisLineColor());
            canvas.drawLine(mContent.right, mContent.top, mContent.right, mContent.bottom, mPaint);
        }

        mPaint.setStyle(Paint.Style.FILL);
        float textHalf = mPaint.getTextSize() / 2.5f;
        if (showsLabels(mXAxis)) {
            mPaint.setColor(mXAxis.getTextColor());
            mPaint.setTextAlign(Paint.Align.CENTER);
            float y = xOnTop ? mContent.top - dp(5) : mContent.bottom + dp(5) + mPaint.getTextSize();
            for (float v : xLabels) {
                canvas.drawText(mXAxis.getValueFormatter().getFormattedValue(v), toPixelX(v), y, mPaint);
            }
        }
        if (showsLabels(mAxisLeft)) {
            mPaint.setColor(mAxisLeft.getTextColor());
            mPaint.setTextAlign(Paint.Align.RIGHT);
            for (float v : yLabels) {
                canvas.drawText(mAxisLeft.getValueFormatter().getFormattedValue(v),
                        mContent.left - dp(5), toPixelY(v) + textHalf, mPaint);
            }
        }
        if (showsLabels(mAxisRight)) {
            mPaint.setColor(mAxisRight.getTextColor());
            mPaint.setTextAlign(Paint.Align.LEFT);
            for (float v : yLabels) {
                canvas.drawText(mAxisRight.getValueFormatter().getFormattedValue(v),
                        mContent.right + dp(5), toPixelY(v) + textHalf, mPaint);
            }
        }
    }

    private void drawLimitLines(Canvas canvas, YAxis axis) {
        for (LimitLine line : axis.getLimitLines()) {
            if (!line.isEnabled()) continue;
            float y = toPixelY(line.getLimit());
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(line.getLineColor());
            mPaint.setStrokeWidth(dp(line.getLineWidth()));
            mPaint.setPathEffect(line.getDashPathEffect());
            mPath.reset();
            mPath.moveTo(mContent.left, y);
            mPath.lineTo(mContent.right, y);
            canvas.drawPath(mPath, mPaint);
            mPaint.setPathEffect(null);
            if (line.getLabel() != null && !line.getLabel().isEmpty()) {
                // LEFT_TOP: just above the line at its left end.
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(line.getTextColor());
                // The label always goes at the left top, whatever label position the line has; the
                // library places it by that position, which is right top by default.
                mPaint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(line.getLabel(), mContent.left + dp(4), y - dp(4), mPaint);
            }
        }
    }

    private void drawDataSet(Canvas canvas, LineDataSet set) {
        List<Entry> entries = set.getEntries();
        if (entries.isEmpty()) return;
        boolean curved = set.getMode() == LineDataSet.Mode.CUBIC_BEZIER
                || set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER;
        mPath.reset();
        float prevX = 0f, prevY = 0f;
        for (int i = 0; i < entries.size(); i++) {
            float x = toPixelX(entries.get(i).getX());
            float y = toPixelY(entries.get(i).getY());
            if (i == 0) {
                mPath.moveTo(x, y);
            } else if (curved) {
                float mid = (prevX + x) / 2f;
                mPath.cubicTo(mid, prevY, mid, y, x, y);
            } else if (set.getMode() == LineDataSet.Mode.STEPPED) {
                mPath.lineTo(x, prevY);
                mPath.lineTo(x, y);
            } else {
                mPath.lineTo(x, y);
            }
            prevX = x;
            prevY = y;
        }

        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(mPath);
            fill.lineTo(prevX, mContent.bottom);
            fill.lineTo(toPixelX(entries.get(0).getX()), mContent.bottom);
            fill.close();
            Drawable drawable = set.getFillDrawable();
            if (drawable != null) {
                int saveId = canvas.save();
                canvas.clipPath(fill);
                drawable.setBounds((int) mContent.left, (int) mContent.top,
                        (int) mContent.right, (int) mContent.bottom);
                drawable.draw(canvas);
                canvas.restoreToCount(saveId);
            } else {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getColor());
                mPaint.setAlpha(85);
                canvas.drawPath(fill, mPaint);
                mPaint.setAlpha(255);
            }
        }

        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setPathEffect(null);
        mPaint.setColor(set.getColor());
        mPaint.setStrokeWidth(dp(set.getLineWidth()));
        canvas.drawPath(mPath, mPaint);

        mPaint.setStyle(Paint.Style.FILL);
        for (Entry e : entries) {
            float x = toPixelX(e.getX());
            float y = toPixelY(e.getY());
            if (set.isDrawCirclesEnabled()) {
                mPaint.setColor(set.getCircleColor());
                // Circles are always 4 dp with a 2 dp hole, not the set's own radii, which default
                // to 8 and 4 dp in the library.
                canvas.drawCircle(x, y, dp(4), mPaint);
                if (set.isDrawCircleHoleEnabled()) {
                    mPaint.setColor(set.getCircleHoleColor());
                    canvas.drawCircle(x, y, dp(2), mPaint);
                }
            }
            if (set.isDrawValuesEnabled()) {
                mPaint.setColor(Color.BLACK);
                mPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(VALUE_FORMATTER.getFormattedValue(e.getY()), x, y - dp(6), mPaint);
            }
        }
    }

    private void drawHighlight(Canvas canvas) {
        if (mHighlight == null || mHighlightEntry == null) return;
        float x = toPixelX(mHighlightEntry.getX());
        float y = toPixelY(mHighlightEntry.getY());
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp(1));
        mPaint.setColor(Color.rgb(255, 187, 115));
        canvas.drawLine(x, mContent.top, x, mContent.bottom, mPaint);
        if (mMarker != null) {
            mMarker.refreshContent(mHighlightEntry, mHighlight);
            mMarker.draw(canvas, x, y);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only tapping and dragging to highlight are handled; there is no pinch zoom, panning,
        // fling or double-tap zoom, which the library's line chart does by default.
        if (!mTouchEnabled || mData == null || mContent.width() <= 0) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                Highlight h = nearestHighlight(event.getX());
                if (h != null && mHighlightEntry != null && nearestEntry == mHighlightEntry) {
                    mHighlight = null;
                    mHighlightEntry = null;
                    if (mSelectionListener != null) mSelectionListener.onNothingSelected();
                    invalidate();
                } else {
                    select(h);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                Highlight moved = nearestHighlight(event.getX());
                if (moved != null && nearestEntry != mHighlightEntry) select(moved);
                return true;
            case MotionEvent.ACTION_UP:
                performClick();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private Highlight nearestHighlight(float touchX) {
        nearestEntry = null;
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        List<LineDataSet> sets = dataSets();
        for (int i = 0; i < sets.size(); i++) {
            for (Entry e : sets.get(i).getEntries()) {
                float distance = Math.abs(toPixelX(e.getX()) - touchX);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = new Highlight(e.getX(), e.getY(), i);
                    nearestEntry = e;
                }
            }
        }
        return best;
    }

    private void select(Highlight h) {
        if (h == null) return;
        mHighlight = h;
        mHighlightEntry = nearestEntry;
        if (mSelectionListener != null) mSelectionListener.onValueSelected(mHighlightEntry, h);
        invalidate();
    }
}
