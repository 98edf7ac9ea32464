/*
 * Draws a round step gauge. The layers are a shadow disc, a filled track disc, optional tick dials
 * or a thin background arc, a gradient progress arc sized by the current value, and centred value
 * text with a unit label or icon and an optional title. init reads all settings from the
 * StepArcProgressBar XML attributes and sizes the gauge from the screen width times widthRatio. It
 * builds the paints, geometry and sweep-gradient shaders once, and onDraw only reads them.
 * anglePerValue turns values into degrees, so setMaxValues has to run before setCurrentValues,
 * which animates currentAngle and redraws on every frame. Most setters only store a field and
 * leave the paints, shaders and geometry from init untouched.
 */
package com.norbefen.ui.widget;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.healthapplines.android.pedometer.R;

public class StepProgressBar extends View {
    /**
     * Animation started by setCurrentValues; it is cancelled before a new one is created.
     */
    public ValueAnimator animator;
    /**
     * Degrees of arc per unit of value, sweepAngle / maxValues; 270 / 60 gives 4.5.
     */
    public float anglePerValue;
    public int bgArcColor;
    public Paint bgPaint;
    public Bitmap iconBitmap;
    public float bgArcWidth = dpToPx(2);
    public RectF arcRect;
    public float centerX;
    public float centerY;
    public PaintFlagsDrawFilter drawFilter;
    /**
     * Degrees of the progress arc drawn now, updated frame by frame by the animator.
     */
    public float currentAngle = 0;
    public float previousAngle;
    /**
     * Overwritten in init with screen width times widthRatio.
     */
    public int diameter = 500;
    public int trackColor, shadowColor;
    /**
     * Stops of the shadow arc's gradient; init sets all four to the background colour.
     */
    public int[] fadeColors = {0, 0, 0, 0};
    /**
     * Stops of the progress arc's gradient; init replaces them with the XML colours.
     */
    public int[] gradientColors = {0xFF00FF00, 0xFFFFFF00, 0xFFFF0000, 0xffff0000};
    public int[] pointerColors = {0x00000000, 0x00000000, 0x00000000, 0x00000000};
    public Paint tickPaint;
    public Paint textPaint;
    public Paint ringPaint;
    public Paint progressPaint;
    public Paint iconPaint;
    public Paint unitPaint;
    public Paint valuePaint;
    public float progressWidth = dpToPx(10);
    public boolean needDial, needTicks, needTitle, needCenterText, needUnit;
    public SweepGradient progressShader;
    public SweepGradient shadowShader;
    public float textSize = dpToPx(48);
    public float hintSize = dpToPx(14);
    public final float iconSize = dpToPx(14);
    public float maxValues = 60;
    public Matrix shaderMatrix;
    /**
     * Canvas arc angles run clockwise from 3 o'clock, so a start of 135 with a sweep of 270 leaves
     * a 90-degree gap centred at the bottom.
     */
    public float sweepAngle = 270;
    public float startAngle = 135;
    public float curValues = 0;
    public String title = "";
    public String unit = "";
    /**
     * When non-empty, shown instead of curValues.
     */
    public String valuesStr = "";
    public int textColor = getContext().getResources().getColor(sg.bigo.ads.R.color.white);
    /**
     * Pixel length of each tick; init can replace it from the short_degree attribute.
     */
    public float tickLength = dpToPx(5);
    /**
     * Band outside the dial radius reserved for ticks; it is also added to the view size and the
     * arc inset.
     */
    public final float tickOffset = dpToPx(9);
    public final int tickColor = getContext().getResources().getColor(R.color.t6);
    public final int baseColor = getContext().getResources().getColor(R.color.t6);
    public final int padding = dpToPx(8);

    public float getCurValues() {
        return curValues;
    }

    public String getValuesStr() {
        return valuesStr;
    }

    /**
     * Width of the default display in pixels, read once in init to size the diameter.
     */
    private int getScreenWidth() {
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    public boolean needShadow;
    /**
     * Share of the screen width used as the arc diameter; 1080 px × 0.5944 gives about 642 px.
     */
    public float widthRatio = 0.59444444444f;

    @Override
    @SuppressLint("DefaultLocale")
    public final void onDraw(Canvas canvas) {
        // Turns on antialiasing and bitmap filtering for everything drawn on this canvas.
        canvas.setDrawFilter(drawFilter);
        //draw shadow
        ringPaint.setColor(shadowColor);
        // centerX - arcRect.left equals diameter / 2, so this disc reaches the outer edge of the
        // progress stroke.
        canvas.drawCircle(centerX, centerY, centerX - arcRect.left + progressWidth / 2f, ringPaint);
        progressPaint.setStyle(Paint.Style.FILL);
        // Rotates both sweep gradients to start at 130 degrees, just before the default 135-degree
        // arc start; the rotation is fixed and does not follow startAngle.
        shaderMatrix.setRotate(130f, centerX, centerY);
        float progress = 0;//first position
        ringPaint.setColor(trackColor);
        //track
        canvas.drawCircle(centerX, centerY, centerX - arcRect.left - progressWidth / 2f, ringPaint);
        if (needDial) {
            int dialRadius = diameter / 2 - padding;
            // 80 steps of 4.5 degrees make 360, so the canvas ends where it began and later
            // drawing is not rotated. Each tick ends exactly tickOffset beyond dialRadius; with 9
            // dp and 5 dp it spans r + 4 dp to r + 9 dp.
            for (int i = 0; i < 80; i++) {
                tickPaint.setStrokeWidth(dpToPx(0.8f));
                tickPaint.setColor(tickColor);
                canvas.drawLine(centerX, centerY - dialRadius - (tickOffset - tickLength), centerX, centerY - dialRadius - (tickOffset - tickLength) - tickLength, tickPaint);
                canvas.rotate(4.5f, centerX, centerY);
            }
        }
        // Without the back dial, a thin arc in bgPaint marks the full sweep.
        if (!needTicks) {
            canvas.drawArc(arcRect, startAngle, sweepAngle, false, bgPaint);
        } else {
            progressPaint.setStrokeCap(Paint.Cap.BUTT);
            int tickWidth = dpToPx(1.5f);
            if (tickLength != progressWidth) {
                // Ticks sit just inside the progress stroke, one tick width plus 1 px below its
                // inner edge.
                int r = (int) (arcRect.width() / 2f - progressWidth / 2f - tickWidth - 1);
                for (int i = 0; i < 80; i++) {
                    tickPaint.setStrokeWidth(tickWidth);
                    tickPaint.setColor(tickColor);
                    canvas.drawLine(centerX, centerY - r - (tickOffset - tickLength), centerX, centerY - r - (tickOffset - tickLength) - tickLength, tickPaint);
                    canvas.rotate(4.5f, centerX, centerY);
                }
            } else {
                // When tickLength equals the stroke width, ticks start at the stroke's inner edge
                // and run outward across the full band.
                int r = (int) (arcRect.width() / 2f - progressPaint.getStrokeWidth() / 2f);
                for (int i = 0; i < 80; i++) {
                    tickPaint.setStrokeWidth(tickWidth);
                    tickPaint.setColor(tickColor);
                    canvas.drawLine(centerX, centerY - r, centerX, centerY - r - tickLength, tickPaint);
                    canvas.rotate(4.5f, centerX, centerY);
                }
            }
        }
        // Shadow arc is skipped at a value of zero. Otherwise it is 3 degrees longer than the
        // progress arc so it shows past the tip.
        if (needShadow && curValues != 0) {
            //progress shadow
            progressPaint.setStyle(Paint.Style.STROKE);
            shadowShader.setLocalMatrix(shaderMatrix);
            progressPaint.setShader(shadowShader);
            progressPaint.setStrokeWidth(progressWidth);
            canvas.drawArc(arcRect, startAngle + progress, (int) (currentAngle) + 3, false, progressPaint);
        }
        //progress
        progressPaint.setStyle(Paint.Style.STROKE);
        progressShader.setLocalMatrix(shaderMatrix);
        progressPaint.setShader(progressShader);
        progressPaint.setStrokeWidth(progressWidth);
        // The sweep is truncated to whole degrees, so 67.5 is drawn as 67.
        canvas.drawArc(arcRect, startAngle + progress, (int) (currentAngle), false, progressPaint);
        //centerX text
        Rect bounds = new Rect();
        // With no preset string the value is rounded with no decimals in the default locale, so
        // 1234.6 shows as "1235".
        String tempValuesStr = TextUtils.isEmpty(valuesStr) ? String.format("%.0f", curValues) : valuesStr;
        valuePaint.getTextBounds(tempValuesStr, 0, tempValuesStr.length(), bounds);
        if (needCenterText) {
            // Shifting the baseline down by half the text height centres the digits on centerY.
            canvas.drawText(tempValuesStr, centerX, centerY + bounds.height() / 2, valuePaint);
        }
        if (needUnit) {
            if (!TextUtils.isEmpty(unit)) {
                // The unit label sits textSize × 2/3 + 10 dp below centre; when the unit is empty
                // or null, the icon bitmap is centred at that height.
                canvas.drawText(unit, centerX, centerY + textSize * 2F / 3F + dpToPx(10), unitPaint);
            } else {
                canvas.drawBitmap(iconBitmap, centerX - iconBitmap.getWidth() / 2, centerY + textSize * 2F / 3F + dpToPx(10) - iconBitmap.getHeight() / 2, iconPaint);
            }
        }
        if (needTitle) {
            if (!TextUtils.isEmpty(title)) {
                // The title is drawn with iconPaint, one text height above centre.
                canvas.drawText(title, centerX, centerY - bounds.height(), iconPaint);
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure specs are ignored. The square side is diameter + 2 × (padding + tickOffset) +
        // progressWidth, which is exactly 2 × centerX. Example at density 3 with a 642 px
        // diameter: 642 + 48 + 54 + 30 = 774 px.
        int width = (int) ((tickOffset) * 2 + progressWidth + diameter + padding * 2);
        int height = (int) ((tickOffset) * 2 + progressWidth + diameter + padding * 2);
        setMeasuredDimension(width, height);
    }

    private void init(Context context, AttributeSet attrs) {
// load the styled attributes and set their properties
        TypedArray attributes = context.obtainStyledAttributes(attrs, com.norbefen.R.styleable.StepArcProgressBar);
        // Missing centre and end colours fall back to the start colour. With no positions the four
        // stops sit at 0, 1/3, 2/3 and 1 of the turn, so repeating end holds the end colour over
        // the last third.
        int start = attributes.getColor(R.styleable.StepArcProgressBar_front_color1, 0xFF00FF00);
        int center = attributes.getColor(R.styleable.StepArcProgressBar_front_color2, start);
        int end = attributes.getColor(R.styleable.StepArcProgressBar_front_color3, start);
        gradientColors = new int[]{start, center, end, end};
        int pointColor = attributes.getColor(R.styleable.StepArcProgressBar_front_color1_and, 0x00000000);
        int pointerCenterColor = attributes.getColor(R.styleable.StepArcProgressBar_front_color2_and, pointColor);
        pointerColors = new int[]{pointColor, pointerCenterColor, pointColor, pointColor};
        sweepAngle = attributes.getInteger(R.styleable.StepArcProgressBar_total_engle, 270);
        startAngle = attributes.getInteger(R.styleable.StepArcProgressBar_start_engle, 135);
        bgArcWidth = attributes.getDimension(R.styleable.StepArcProgressBar_back_width, dpToPx(2));
        bgArcColor = attributes.getColor(R.styleable.StepArcProgressBar_back_color, ContextCompat.getColor(context, R.color.white20));
        progressWidth = attributes.getDimension(R.styleable.StepArcProgressBar_front_width, dpToPx(10));
        needTitle = attributes.getBoolean(R.styleable.StepArcProgressBar_is_need_title, false);
        needCenterText = attributes.getBoolean(R.styleable.StepArcProgressBar_is_need_content, false);
        needUnit = attributes.getBoolean(R.styleable.StepArcProgressBar_is_need_unit, false);
        needDial = attributes.getBoolean(R.styleable.StepArcProgressBar_is_need_dial, false);
        needTicks = attributes.getBoolean(R.styleable.StepArcProgressBar_is_back_dial, false);
        // getString returns null when the attribute is absent; TextUtils.isEmpty treats null as
        // empty, so onDraw shows the icon and skips the title.
        unit = attributes.getString(R.styleable.StepArcProgressBar_string_unit);
        title = attributes.getString(R.styleable.StepArcProgressBar_string_title);
        curValues = attributes.getFloat(R.styleable.StepArcProgressBar_current_value, 0f);
        maxValues = attributes.getFloat(R.styleable.StepArcProgressBar_max_value, 60f);
        // The current field value, 5 dp, is the default.
        tickLength = attributes.getDimension(R.styleable.StepArcProgressBar_short_degree, tickLength);
        needShadow = attributes.getBoolean(R.styleable.StepArcProgressBar_is_progress_circle, false);
        shadowColor = attributes.getColor(R.styleable.StepArcProgressBar_background_color0, getContext().getResources().getColor(R.color.transparent));
        // The background colour feeds both the track disc and all four shadow stops, so the shadow
        // ring has one uniform colour.
        int backColor = attributes.getColor(R.styleable.StepArcProgressBar_background_color, getContext().getResources().getColor(R.color.transparent));
        trackColor = backColor;
        fadeColors = new int[]{backColor, backColor, backColor, backColor};
        widthRatio = attributes.getFloat(R.styleable.StepArcProgressBar_size_scale_value, widthRatio);
        textColor = attributes.getColor(R.styleable.StepArcProgressBar_values_color, getContext().getResources().getColor(sg.bigo.ads.R.color.white));
        textSize = attributes.getDimension(R.styleable.StepArcProgressBar_values_size, dpToPx(48));
        Drawable iconDrawable = null;
        try {
            iconDrawable = AppCompatResources.getDrawable(context, R.drawable.svg_run);
            if (iconDrawable != null) {
                // mutate gives this drawable its own state, so the tint does not reach other users
                // of the same resource.
                iconDrawable = iconDrawable.mutate();
                int color = context.getResources().getColor(R.color.t2);
                iconDrawable = DrawableCompat.wrap(iconDrawable);
                DrawableCompat.setTint(iconDrawable, color);
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
            iconDrawable = null;
        }
        Bitmap newBitmap;
        // Non-bitmap drawables such as vectors are rasterised at their intrinsic size. Each side
        // is at least 1 px, since a zero or unknown size cannot make a bitmap.
        if (iconDrawable instanceof BitmapDrawable) {
            newBitmap = ((BitmapDrawable) iconDrawable).getBitmap();
        } else {
            int wrapWidth = iconDrawable.getIntrinsicWidth();
            wrapWidth = wrapWidth <= 0 ? 1 : wrapWidth;
            int wrapHeight = iconDrawable.getIntrinsicHeight();
            wrapHeight = wrapHeight <= 0 ? 1 : wrapHeight;
            newBitmap = Bitmap.createBitmap(wrapWidth, wrapHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(newBitmap);
            iconDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            iconDrawable.draw(canvas);
        }
        iconBitmap = newBitmap;
        // Sets anglePerValue before the initial value is animated from angle 0.
        setMaxValues(maxValues);
        if (curValues != 0) {
            setCurrentValues(curValues);
        }
        attributes.recycle();
        // Geometry depends on the final progressWidth and widthRatio, so it is computed after all
        // attributes are read.
        diameter = (int) (getScreenWidth() * widthRatio);
        arcRect = new RectF();
        // The inset leaves room for padding, the tick band and half the stroke. Right and bottom
        // both extend from left, keeping the arc square.
        arcRect.top = (tickOffset + progressWidth / 2f) + padding;
        arcRect.left = (tickOffset + progressWidth / 2f) + padding;
        arcRect.right = diameter + arcRect.left;
        arcRect.bottom = diameter + arcRect.left;
        // Centre of the square arc, diameter / 2 beyond the inset.
        centerX = centerY = diameter / 2f + padding + tickOffset + progressWidth / 2f;
        tickPaint = new Paint();
        tickPaint.setColor(baseColor);
        textPaint = new Paint();
        textPaint.setTextSize(dpToPx(11));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(getResources().getColor(R.color.white80));
        bgPaint = new Paint();
        bgPaint.setAntiAlias(true);
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setStrokeWidth(bgArcWidth);
        bgPaint.setColor(bgArcColor);
        bgPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.BUTT);
        progressPaint.setStrokeWidth(progressWidth);
        progressPaint.setColor(Color.GREEN);
        ringPaint = new Paint();
        ringPaint.setAntiAlias(true);
        ringPaint.setStyle(Paint.Style.FILL);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        ringPaint.setStrokeWidth(progressWidth);
        ringPaint.setColor(trackColor);
        valuePaint = new Paint();
        valuePaint.setTextSize(textSize);
        valuePaint.setColor(textColor);
        valuePaint.setTextAlign(Paint.Align.CENTER);
        Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.rubik_regular);
        valuePaint.setTypeface(typeface);
        unitPaint = new Paint();
        unitPaint.setTextSize(hintSize);
        unitPaint.setColor(ContextCompat.getColor(getContext(), R.color.t3));
        unitPaint.setTextAlign(Paint.Align.CENTER);
        iconPaint = new Paint();
        iconPaint.setTextSize(iconSize);
        iconPaint.setColor(ContextCompat.getColor(getContext(), R.color.t2));
        iconPaint.setTextAlign(Paint.Align.CENTER);
        drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        // Shaders are centred on the gauge and built only here, so colour or centre changes made
        // after init do not reach them.
        progressShader = new SweepGradient(centerX, centerY, gradientColors, null);
        SweepGradient pointerShader = new SweepGradient(centerX, centerY, pointerColors, null);
        shaderMatrix = new Matrix();
        shadowShader = new SweepGradient(centerX, centerY, fadeColors, null);
    }

    public final int dpToPx(float dp) {
        // Rounds half away from zero: at density 2.75, 2 dp gives 5.5 + 0.5 = 6 and -2 dp gives
        // -6. Field initialisers can call it because View's constructor has already stored the
        // context.
        return (int) ((dp >= 0 ? 1 : -1) * 0.5f + getContext().getResources().getDisplayMetrics().density * dp);
    }

    public StepProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
// load the styled attributes and set their properties
        init(context, attrs);
    }

    public void setBgArcWidth(int progressWidth) {
        this.bgArcWidth = progressWidth;
    }

    public void setCurrentValues(float atomicInteger) {
        // Negative values clamp to zero; values above maxValues are not capped.
        if (atomicInteger < 0) {
            atomicInteger = 0;
        }
        curValues = atomicInteger;
        if (animator != null) {
            animator.cancel();
        }
        previousAngle = currentAngle;
        // Duration in ms is |value - previous angle| / 360 × 100; a value of 30 from angle 0 gives
        // 8 ms.
        int duration = (int) (Math.abs(atomicInteger - previousAngle) / 360.0 * 100.0);
        // Animates from the angle now drawn to value × anglePerValue, for example 30 × 4.5 = 135
        // degrees.
        animator = ValueAnimator.ofFloat(previousAngle, atomicInteger * anglePerValue);
        animator.setDuration(duration);
        animator.setTarget(currentAngle);
        // Each frame stores the new angle and requests a redraw.
        animator.addUpdateListener(animation -> {
            currentAngle = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void setCurrentValuesNoAnim(float atomicInteger) {
        if (atomicInteger < 0) {
            atomicInteger = 0;
        }
        curValues = atomicInteger;
        previousAngle = currentAngle;
        // Jumps straight to the final angle and redraws once.
        currentAngle = curValues * anglePerValue;
        invalidate();
    }

    public void setDiameter(int diameter) {
        // Takes dp. onMeasure and the dial radius read the new value, while arcRect and the centre
        // keep their init values.
        this.diameter = dpToPx(diameter);
    }

    public void setHintSize(int hintSize) {
        // Stored in pixels; unitPaint keeps the size set in init.
        this.hintSize = hintSize;
    }

    public void setIsNeedTitle(boolean isNeedTitle) {
        this.needTitle = isNeedTitle;
    }

    public void setIsNeedUnit(boolean isNeedUnit) {
        this.needUnit = isNeedUnit;
    }

    /**
     * Like setMaxValues, but also redraws. currentAngle is not recomputed, so the arc changes only
     * on the next value update.
     */
    public void setMaxValuesInvalidate(float maxValues) {
        this.maxValues = maxValues;
        this.anglePerValue = sweepAngle / this.maxValues;
        invalidate();
    }

    public void setMaxValues(float maxValues) {
        this.maxValues = maxValues;
        this.anglePerValue = sweepAngle / this.maxValues;
    }

    private void setIsNeedDial(boolean isNeedDial) {
        this.needDial = isNeedDial;
    }

    public void setNeedShowCenter(boolean needShowCenter) {
        // Shows or hides the value text, unit and title together.
        this.needUnit = needShowCenter;
        this.needCenterText = needShowCenter;
        this.needTitle = needShowCenter;
        invalidate();
    }

    public void setProgressWidth(int progressWidth) {
        this.progressWidth = progressWidth;
    }

    public void setStartAngle(float startAngle) {
        this.startAngle = startAngle;
    }

    public void setSweepAngle(float sweepAngle) {
        this.sweepAngle = sweepAngle;
    }

    public void setTextSize(int textSize) {
        // valuePaint keeps the text size set in init.
        this.textSize = textSize;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnit(String unit) {
        this.unit = unit;
        invalidate();
    }

    public void setValuesStr(String valuesStr) {
        // No redraw is requested here; the string shows on the next draw.
        this.valuesStr = valuesStr;
    }
}
