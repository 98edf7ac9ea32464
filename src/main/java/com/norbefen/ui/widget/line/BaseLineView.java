package com.norbefen.ui.widget.line;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.healthapplines.android.pedometer.R;

/**
 * Line view drawn with a dash pattern (dashWidth on, dashGap off) in dashColor. Subclasses draw
 * the line's path and read their own attributes from the DashedLine styleable.
 */
public abstract class BaseLineView extends View {

    public Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float lineWidth;

    public BaseLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DashedLine);
        float dashWidth = typedArray.getDimension(R.styleable.DashedLine_dashWidth, 8f);
        float dashGap = typedArray.getDimension(R.styleable.DashedLine_dashGap, 8f);
        lineWidth = typedArray.getDimension(R.styleable.DashedLine_strokeWidth, 0f);
        linePaint.setColor(typedArray.getColor(R.styleable.DashedLine_dashColor, 0xFFCCCCCC));
        initAttributes(typedArray);
        typedArray.recycle();
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setPathEffect(new DashPathEffect(new float[]{dashWidth, dashGap}, 0f));
    }

    public int getDashColor() {
        return linePaint.getColor();
    }

    public void setDashColor(int color) {
        linePaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawLine(canvas, linePaint);
    }

    public abstract void drawLine(Canvas canvas, Paint paint);

    public abstract void initAttributes(TypedArray typedArray);
}
