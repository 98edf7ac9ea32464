// Stand-in for loper7 DateTimePicker (com.loper7.date_time_picker), written from the app's calls; not the library's code.
package com.loper7.date_time_picker.number_picker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * A wheel of two-digit numbers from min to max that wraps around: the value in the middle between
 * two divider lines, its neighbours above and below. Dragging by one row steps the value.
 */
public class NumberPicker extends View {

    public interface OnValueChangeListener {
        void onValueChange(NumberPicker picker, int oldValue, int newValue);
    }

    private int mMin;
    private int mMax;
    private int mValue;
    private int mTextColor = Color.GRAY;
    private int mSelectedTextColor = Color.BLACK;
    private int mDividerColor = Color.LTGRAY;
    /** In dp. */
    private float mTextSize = 15f;
    private float mSelectedTextSize = 17f;
    private float mDownY;
    private OnValueChangeListener mListener;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public NumberPicker(Context context) {
        super(context);
    }

    /**
     * Unlike the library's min and max setters, this keeps the current value even when it falls
     * outside the new range, and it does not redraw.
     */
    public void setRange(int min, int max) {
        mMin = min;
        mMax = max;
    }

    public int getValue() {
        return mValue;
    }

    public void setValue(int value) {
        mValue = Math.max(mMin, Math.min(mMax, value));
        invalidate();
    }

    public void setSelectedTextColor(int color) {
        mSelectedTextColor = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        mDividerColor = color;
        invalidate();
    }

    public void setTextSize(float normal, float selected) {
        mTextSize = normal;
        mSelectedTextSize = selected;
        requestLayout();
        invalidate();
    }

    public void setOnValueChangeListener(OnValueChangeListener listener) {
        mListener = listener;
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    private float rowHeight() {
        return dp(mSelectedTextSize) * 2.2f;
    }

    private int wrap(int value) {
        int count = mMax - mMin + 1;
        return mMin + ((value - mMin) % count + count) % count;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize((int) dp(64), widthMeasureSpec),
                resolveSize((int) (rowHeight() * 3), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float row = rowHeight();
        float centerY = getHeight() / 2f;
        mPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = -1; i <= 1; i++) {
            mPaint.setColor(i == 0 ? mSelectedTextColor : mTextColor);
            mPaint.setTextSize(dp(i == 0 ? mSelectedTextSize : mTextSize));
            String text = String.format(java.util.Locale.US, "%02d", wrap(mValue + i));
            canvas.drawText(text, getWidth() / 2f, centerY + i * row + mPaint.getTextSize() / 3f, mPaint);
        }
        mPaint.setColor(mDividerColor);
        mPaint.setStrokeWidth(dp(1));
        canvas.drawLine(0, centerY - row / 2, getWidth(), centerY - row / 2, mPaint);
        canvas.drawLine(0, centerY + row / 2, getWidth(), centerY + row / 2, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                int steps = (int) ((mDownY - event.getY()) / rowHeight());
                if (steps != 0) {
                    mDownY -= steps * rowHeight();
                    int old = mValue;
                    mValue = wrap(mValue + steps);
                    invalidate();
                    if (mListener != null) mListener.onValueChange(this, old, mValue);
                }
                return true;
            // Lifting the finger only counts as a click, so a drag shorter than one row changes
            // nothing; the library's wheel also flings and settles on a row.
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
}
