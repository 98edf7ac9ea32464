/*
 * Draws tick marks hanging left from the right edge of the view, as a ruler as tall as the screen
 * minus the status bar and centred vertically. The constructor fixes the ruler length, a 14 dp
 * tick spacing and a 2 px stroke paint. onDraw places a tick at each spacing, and every fifth tick
 * is longer.
 */
package com.norbefen.ui.widget;

import dimens.DensityUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.util.date.ViewUtils2;

import com.blankj.utilcode.util.ScreenUtils;
import com.frame.work.base.Ktx;
import com.healthapplines.android.pedometer.R;

public class VerticalRulerView extends View {
    public final int rulerLength;
    public final int tickSpacing;
    public Paint paint;

    public VerticalRulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int lineColor = ContextCompat.getColor(Ktx.app, R.color.white50);
        rulerLength = ScreenUtils.getScreenHeight() - ViewUtils2.getStatusBarHeight(Ktx.app);
        tickSpacing = DensityUtils.dp2px(14);
        paint = new Paint();
        paint.setColor(lineColor);
        paint.setStrokeWidth(2);
        paint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Despite the names, these hold the full width and height, so ticks start at the right
        // edge.
        int centerX = getWidth();
        int centerY = getHeight();
        float startX = centerX;
        // Centres the ruler vertically; when the view is shorter than the ruler this is negative
        // and the ends fall outside the view.
        float startY = (centerY - rulerLength) / 2f;

        for (int i = 0; i <= rulerLength; i += tickSpacing) {
            // Ticks at multiples of five spacings are 30 px and the rest 15 px; with a 42 px
            // spacing, i = 0, 210 and 420 get long ticks.
            float tickLength = (i % (tickSpacing * 5) == 0) ? 30 : 15;
            canvas.drawLine(startX - tickLength, startY + i, startX, startY + i, paint);
        }
    }
}
