/*
 * Draws one straight line through the middle of the view, across its width or down its height, as
 * a path stroked with the paint passed to drawLine. The direction is the int orientation, set from
 * the dashOrientation attribute or from setOrientation; 1 means vertical and any other value
 * horizontal.
 */
package com.norbefen.ui.widget.line;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.healthapplines.android.pedometer.R;

/**
 * 虚线
 */
public class DashedLine extends BaseLineView {

    public enum Orientation {
        HORIZONTAL, VERTICAL
    }

    public DashedLine(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Reused on every draw; rewind empties it first so earlier segments are not drawn again.
     */
    public Path path = new Path();
    //0：横向 horizontal；1：竖向 vertical
    public int orientation;

    @Override
    public final void drawLine(Canvas canvas, Paint paint) {
        int width = getWidth();
        int height = getHeight();
        // A lineWidth of 0 makes the stroke fill the view across the line: a vertical line in a
        // 6x100 view gets a stroke of 6.
        linePaint.setStrokeWidth(lineWidth == 0 ?
                (orientation == 1 ? width : height): lineWidth);
        path.rewind();
        if (orientation == 1) {
            path.moveTo(width / 2, 0);
            path.lineTo(width / 2, height);
        } else {
            path.moveTo(0, height / 2);
            path.lineTo(width, height / 2);
        }
        canvas.drawPath(path, paint);
    }

    @Override
    public final void initAttributes(TypedArray typedArray) {
        orientation = typedArray.getInt(R.styleable.DashedLine_dashOrientation, 0);
    }

    public void setOrientation(Orientation orientation) {
        switch (orientation) {
            case HORIZONTAL:
                this.orientation = 0;
                break;
            case VERTICAL:
                this.orientation = 1;
                break;
        }
    }
}
