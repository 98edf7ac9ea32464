/*
 * A text view whose overrides all just call the superclass, so it measures, lays out and draws
 * exactly like AppCompatTextView. setStrokeColor has an empty body, and getDefaultStrokeWidth only
 * reports a 3 dp width through DensityUtils; nothing here paints a stroke. The only constructor
 * takes just a Context, so layout inflation, which looks for a (Context, AttributeSet)
 * constructor, cannot create it.
 */
package com.norbefen.ui.widget;

import dimens.DensityUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

public class StrokeTextView extends AppCompatTextView {
    public float getDefaultStrokeWidth() {
        // Returns DensityUtils.dp2px(3) widened to float; no code here reads it.
        return DensityUtils.dp2px(3);
    }

    /**
     * The colour is ignored.
     */
    public void setStrokeColor(int color) {

    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setText2(String text) {
        // Forwards a plain String to setText.
        setText(text);
    }

    @Override
    public void setGravity(int gravity) {
        super.setGravity(gravity);
    }

    @Override
    public void setMaxWidth(int maxWidth) {
        super.setMaxWidth(maxWidth);
    }

    @Override
    public final void setPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
    }

    @Override
    public final void setLineSpacing(float add, float mult) {
        super.setLineSpacing(add, mult);
    }

    @Override
    public final void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
    }

    protected StrokeTextView(Context context) {
        super(context);
    }
}
