/*
 * Draws a two-part no/yes choice bar whose halves meet at a slanted gap centred on xPosition, and
 * turns a tap on either half into an answer. In DEFAULT_MODE each half shows a bitmap and a white
 * label at full opacity. A press is tracked from ACTION_DOWN to ACTION_UP, and a release on the
 * same half calls animateToChoice, which reports the answer through the callback passed to
 * configure. The animation moves the split to noPercent of the width, dims the fills, slides both
 * bitmaps past the edges and blends the labels to the side colors, ending in FINISH_MODE. Drawing
 * and hit testing build the same shapes from xPosition and share one Path and one Region.
 */
package com.norbefen.business.faq.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Region
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.annotation.Keep
import com.blankj.utilcode.util.Utils
import androidx.core.content.ContextCompat

import activity.tracker.ActivityStack

import com.blankj.utilcode.util.SizeUtils
import com.frame.work.base.Ktx
import androidx.core.graphics.ColorUtils
import com.healthapplines.android.pedometer.R
import com.norbefen.db.entity.PrileLixEntity

class PrileLixChooseWidget(
    context: Context, attrs: AttributeSet?
) : View(context, attrs, 0) {

    /**
     * Values for chooseMode: DEFAULT_MODE takes taps, animateToChoice sets NO_YES_MODE while it
     * animates, and FINISH_MODE draws only the labels, at the edges.
     */
    companion object {
        const val DEFAULT_MODE = 1
        const val NO_YES_MODE = 2
        const val FINISH_MODE = 3

        /**
         * Duration in milliseconds that the AnimatorSet applies to all four of its animators.
         */
        const val ANIMATION_DURATION = 500L
    }

    /**
     * Set on ACTION_DOWN when the touch lands in the no half, and cleared on release or cancel;
     * while set, onDraw lays pressPaint over that half.
     */
    private var noPressed: Boolean = false

    private var yesPressed: Boolean = false

    /**
     * Selects the onDraw branch and decides whether onTouchEvent handles presses; only
     * DEFAULT_MODE reacts to them.
     */
    var chooseMode: Int = DEFAULT_MODE

    /**
     * Fill colors of the halves, copied into the paints on every draw, and also the end colors the
     * labels blend to.
     */
    var modeChooseNoColor: Int = Color.parseColor("#EC6F76")
    var modeChooseYesColor: Int = Color.parseColor("#38B1AA")

    private val defaultTextColor: Int = Color.parseColor("#FFFFFF")

    /**
     * The setters for the label colors don't invalidate, so a change appears only at the next
     * invalidate from configure, the no animator or the end listener.
     */
    private var noTextColor: Int = defaultTextColor
        set(value) {
            if (field != value) {
                field = value
            }
        }

    private var yesTextColor: Int = defaultTextColor
        set(value) {
            if (field != value) {
                field = value
            }
        }

    /**
     * Leftward shift of the no bitmap; at bitmapMargin plus the bitmap width its right edge
     * reaches x 0, which puts it fully outside the view.
     */
    @Keep
    private var noTransformX: Int = 0
        set(value) {
            if (field != value) {
                field = value
            }
        }

    /**
     * Rightward shift of the yes bitmap; at bitmapMargin plus its width the bitmap's left edge
     * sits on the view's right edge.
     */
    @Keep
    private var yesTransformX: Int = 0
        set(value) {
            if (field != value) {
                field = value

            }
        }

    /**
     * This setter invalidates. During a choice the other animated values are also redrawn by the
     * no bitmap's update listener.
     */
    @Keep
    var xPosition: Int = 0
        set(value) {
            if (field != value) {
                field = value
                invalidate()
            }
        }

    /**
     * Alpha of both fills: 0xFF in DEFAULT_MODE and dimAlpha once a choice is made. ObjectAnimator
     * sets it by the name bgAlpha, and its setter doesn't redraw.
     */
    @Keep
    var bgAlpha = 0xFF
        set(value) {
            if (field != value) {
                field = value
            }
        }

    /**
     * Fill alpha after a choice: 0x3F is 63 of 255, about a quarter of full opacity.
     */
    private val dimAlpha: Int = 0x3F

    /**
     * Share of the width given to the no half after a choice; 0.3 on a 1000 px view puts the split
     * at x 300.
     */
    var noPercent: Float = 0f

    /**
     * The running choice animation; it is cancelled before a new one starts, in configure, and on
     * detach.
     */
    private var animatorSet: AnimatorSet? = null

    /**
     * Receives PrileLixEntity.ANSWER_NO or ANSWER_YES as soon as a choice is made, before any
     * animation starts.
     */
    private var clickCallback: ((Int) -> Unit)? = null

    var noPaint: Paint

    var yesPaint: Paint

    val noTextPaint: TextPaint

    val yesTextPaint: TextPaint

    val pressPaint: Paint

    /**
     * One destination rectangle reused for both bitmaps in onDraw.
     */
    private val bitmapRect: RectF = RectF()

    private val noText: String = Utils.getApp().getString(R.string.App_No)
    private val yesText: String = Utils.getApp().getString(R.string.App_Sleep_Content79)
    /**
     * Label bounds measured once in init with the bold 16sp paints; they centre the labels
     * vertically and right-align the yes label.
     */
    private val noTextHeight: Int
    private val yesTextHeight: Int
    private val yesTextWidth: Int

    private val path: Path = Path()

    /**
     * Split geometry in pixels: each half reaches slopeX past xPosition as a triangle, with a
     * splitLineSize gap between the halves, and radius rounds the outer corners.
     */
    private val splitLineSize: Float by lazy { SizeUtils.dp2px(6f).toFloat() }
    private val slopeX: Float by lazy { SizeUtils.dp2px(10f).toFloat() }
    private val radius: Float by lazy { SizeUtils.dp2px(30f).toFloat() }
    private val bitmapMargin: Float by lazy { SizeUtils.dp2px(12f).toFloat() }
    private val textMargin: Float by lazy { SizeUtils.dp2px(12f).toFloat() }

    private val region: Region by lazy { Region() }
    /**
     * Decoded on first use; if the result is null, onDraw skips that bitmap and the slide distance
     * counts its width as 0.
     */
    private val noBitmap: Bitmap? by lazy {
        BitmapFactory.decodeResource(context.resources, R.drawable.ic_faq_no)
    }
    private val yesBitmap: Bitmap? by lazy {
        BitmapFactory.decodeResource(context.resources, R.drawable.ic_faq_yes)
    }

    /**
     * Set by configure; when false, a choice only fires the callback and the view keeps its
     * current look.
     */
    private var animationEnabled: Boolean = true

    /**
     * Reports the choice, then runs the clip, alpha and two slide animators together from their
     * current values. The end listener switches to FINISH_MODE with the labels fixed at the side
     * colors.
     */
    fun animateToChoice(choice: Int) {
        clickCallback?.invoke(choice)
        if (!animationEnabled) {
            return
        }
        chooseMode = NO_YES_MODE

        // Target split x; for example, noPercent 0.3 and width 1000 give 300, and the clip
        // animator moves xPosition there from its current value.
        val animationWidth = (noPercent * width).toInt()

        // Slide distances that push each bitmap just past its edge; for example, a margin of 24
        // plus a bitmap width of 48 gives 72.
        val noStartX = bitmapMargin + (noBitmap?.width ?: 0)
        val yesStartX = bitmapMargin + (yesBitmap?.width ?: 0)

        // Stops any previous set before the new animators read their start values.
        animatorSet?.cancel()

        val clipAnimator: ObjectAnimator = ObjectAnimator.ofInt(
            this, "xPosition",
            xPosition, animationWidth
        )
        val alphaAnimator: ObjectAnimator = ObjectAnimator.ofInt(
            this, "bgAlpha",
            this.bgAlpha, dimAlpha
        )

        val noAnimator = ValueAnimator.ofInt(
            noTransformX, noStartX.toInt()
        )

        val yesAnimator = ValueAnimator.ofInt(
            yesTransformX, yesStartX.toInt()
        )
        yesAnimator.addUpdateListener { valueAnimator ->
            yesTransformX = valueAnimator.animatedValue as Int
        }

        // Text colors fade from white to the side colors while the bitmaps slide out
        noAnimator.addUpdateListener { valueAnimator ->
            val currentX = valueAnimator.animatedValue as Int
            noTransformX = currentX

            // Slide progress from 0 to 1; for example, 36 of 72 gives 0.5, a half-way blend from
            // white to each side color.
            val animationPercent = currentX / noStartX.toFloat()

            noTextColor = ColorUtils.blendARGB(defaultTextColor, modeChooseNoColor, animationPercent)
            yesTextColor = ColorUtils.blendARGB(defaultTextColor, modeChooseYesColor, animationPercent)
            invalidate()

        }

        animatorSet = AnimatorSet()
        animatorSet?.playTogether(clipAnimator, alphaAnimator, noAnimator, yesAnimator)

        animatorSet?.duration = ANIMATION_DURATION

        animatorSet?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // Leaves the same state that configure sets for FINISH_MODE; the offsets and alpha
                // keep the animators' final values.
                chooseMode = FINISH_MODE

                noTextColor = modeChooseNoColor
                yesTextColor = modeChooseYesColor

                invalidate()
            }
        })
        animatorSet?.start()
    }

    /**
     * Sets the state without animating. DEFAULT_MODE resets the split to the middle with the
     * bitmaps, white labels and full alpha. FINISH_MODE jumps straight to the chosen look at
     * percent. Any other mode only stores the arguments and doesn't redraw. Both branches read
     * width, which is 0 before layout; onMeasure then recomputes xPosition from chooseMode and
     * noPercent.
     */
    fun configure(mode: Int, animate: Boolean, percent: Float, action: (Int) -> Unit) {
        animatorSet?.cancel()

        this.chooseMode = mode
        this.noPercent = percent
        this.animationEnabled = animate

        this.clickCallback = action

        when (mode) {
            DEFAULT_MODE -> {
                xPosition = width / 2
                bgAlpha = 255

                noTransformX = 0
                yesTransformX = 0

                noTextColor = defaultTextColor
                yesTextColor = defaultTextColor

                invalidate()
            }

            FINISH_MODE -> {
                xPosition = (percent * width).toInt()
                bgAlpha = dimAlpha

                // The same slide distances animateToChoice uses, so the finished look matches the
                // end of the animation.
                val noTransformX = bitmapMargin + (noBitmap?.width ?: 0)
                val yesTransformX = bitmapMargin + (yesBitmap?.width ?: 0)

                this.noTransformX = noTransformX.toInt()
                this.yesTransformX = yesTransformX.toInt()

                this.noTextColor = modeChooseNoColor
                this.yesTextColor = modeChooseYesColor

                invalidate()
            }
            else -> {
            }
        }
    }

    // The left part is a rounded rectangle plus a slanted triangle up to the split line
    fun hitTestNoSide(event: MotionEvent): Boolean {
        val height = height.toFloat()

        // Right edge of the rounded part; for example, xPosition 300, slopeX 20 and splitLineSize
        // 12 give 274.
        val c = xPosition - slopeX - splitLineSize / 2

        val noRectF = RectF(0f, 0f, c, height)

        path.reset()

        // Radii come as x,y pairs for the top-left, top-right, bottom-right and bottom-left
        // corners, so only the outer left corners are rounded.
        path.addRoundRect(
            noRectF,
            floatArrayOf(radius, radius, 0f, 0f, 0f, 0f, radius, radius), Path.Direction.CW
        )

        // The clip bounds the region to the path's box, so points outside it never count as
        // contained.
        region.setPath(path, Region(0, 0, c.toInt(), height.toInt()))

        if (region.contains(event.x.toInt(), event.y.toInt())) {
            return true
        }

        // With the numbers above, this gives the triangle (274, 0), (274, h), (314, 0), whose
        // slanted edge leans right toward the top.
        val secondC = xPosition + slopeX - splitLineSize / 2
        path.reset()
        path.moveTo(c, 0f)
        path.lineTo(c, height)
        path.lineTo(secondC, 0f)
        path.close()

        region.setPath(path, Region(c.toInt(), 0, secondC.toInt(), height.toInt()))

        if (region.contains(event.x.toInt(), event.y.toInt())) {
            return true
        }

        return false
    }

    // The right part is a rounded rectangle plus a slanted triangle down to the split line
    fun hitTestYesSide(event: MotionEvent): Boolean {
        val height = height.toFloat()

        // With the same numbers, c is 326 and secondC is 286, so the slanted edges of the two
        // halves stay 12 px apart at every height.
        val c = xPosition + slopeX + splitLineSize / 2

        val yesRectF = RectF(c, 0f, width.toFloat(), height)

        path.reset()

        // Only the outer right corners are rounded.
        path.addRoundRect(
            yesRectF,
            floatArrayOf(0f, 0f, radius, radius, radius, radius, 0f, 0f), Path.Direction.CW
        )

        region.setPath(path, Region(c.toInt(), 0, width, height.toInt()))

        if (region.contains(event.x.toInt(), event.y.toInt())) {
            return true
        }

        val secondC = xPosition - slopeX + splitLineSize / 2

        path.reset()

        path.moveTo(c, 0f)
        path.lineTo(c, height)
        path.lineTo(secondC, height)
        path.close()

        region.setPath(path, Region(secondC.toInt(), 0, c.toInt(), height.toInt()))

        if (region.contains(event.x.toInt(), event.y.toInt())) {
            return true
        }

        return false
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the animators from calling setters and invalidate after the view leaves the
        // window.
        animatorSet?.cancel()
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        noPaint.color = modeChooseNoColor
        yesPaint.color = modeChooseYesColor

        // Setting color also resets a paint's alpha to the color's own, so the alpha has to be
        // applied after the color on every draw.
        noPaint.alpha = bgAlpha
        yesPaint.alpha = bgAlpha

        val height = height.toFloat()

        val noC = xPosition - slopeX - splitLineSize / 2

        val noRectF = RectF(0f, 0f, noC, height)

        path.reset()

        path.addRoundRect(
            noRectF,
            floatArrayOf(radius, radius, 0f, 0f, 0f, 0f, radius, radius), Path.Direction.CW
        )

        canvas.drawPath(path, noPaint)
        if (noPressed) {
            canvas.drawPath(path, pressPaint)
        }

        path.reset()
        val noSecondC = xPosition + slopeX - splitLineSize / 2
        path.moveTo(noC, 0f)
        path.lineTo(noC, height)
        path.lineTo(noSecondC, 0f)
        path.close()

        canvas.drawPath(path, noPaint)
        if (noPressed) {
            canvas.drawPath(path, pressPaint)
        }

        val yesC = xPosition + slopeX + splitLineSize / 2

        val yesRectF = RectF(yesC, 0f, width.toFloat(), height)

        path.reset()

        path.addRoundRect(
            yesRectF,
            floatArrayOf(0f, 0f, radius, radius, radius, radius, 0f, 0f), Path.Direction.CW
        )
        canvas.drawPath(path, yesPaint)
        if (yesPressed) {
            canvas.drawPath(path, pressPaint)
        }

        val yesSecondC = xPosition - slopeX + splitLineSize / 2

        path.reset()
        path.moveTo(yesC, 0f)
        path.lineTo(yesC, height)
        path.lineTo(yesSecondC, height)
        path.close()

        canvas.drawPath(path, yesPaint)
        if (yesPressed) {
            canvas.drawPath(path, pressPaint)
        }

        when (chooseMode) {
            FINISH_MODE -> {
                noTextPaint.color = noTextColor
                // Baseline at the middle plus half the text height; for example, height 100 and a
                // bound height of 30 give 65, which roughly centres the glyphs.
                canvas.drawText(
                    noText,
                    0,
                    noText.length,
                    0 + textMargin,
                    0 + (height + noTextHeight) / 2,
                    noTextPaint
                )

                yesTextPaint.color = yesTextColor
                // Right-aligned: the label ends textMargin before the right edge.
                canvas.drawText(
                    yesText,
                    0,
                    yesText.length,
                    width - textMargin - yesTextWidth,
                    0 + (height + yesTextHeight) / 2,
                    yesTextPaint
                )
            }
            else -> {
                val noBitmap = this.noBitmap

                val yesBitmap = this.yesBitmap

                var textStartX = 0f

                if (null != noBitmap) {
                    val top = 0 + (height - noBitmap.height) / 2
                    // Subtracting noTransformX slides the bitmap left during the animation; the
                    // label follows at the bitmap's right edge plus textMargin.
                    val left = 0 + bitmapMargin - noTransformX
                    textStartX = left + noBitmap.width
                    bitmapRect.set(left, top, textStartX, top + noBitmap.height)
                    canvas.drawBitmap(noBitmap, null, bitmapRect, null)
                }

                noTextPaint.color = noTextColor
                textStartX += textMargin
                canvas.drawText(
                    noText,
                    0,
                    noText.length,
                    textStartX,
                    0 + (height + noTextHeight) / 2,
                    noTextPaint
                )

                // Without a yes bitmap the yes text is placed relative to the no text position
                if (null != yesBitmap) {
                    val top = 0 + (height - yesBitmap.height) / 2
                    // textStartX becomes the yes bitmap's left edge, pushed right by
                    // yesTransformX; the label ends textMargin before it.
                    textStartX = width - bitmapMargin + yesTransformX - yesBitmap.width

                    bitmapRect.set(textStartX, top, textStartX + yesBitmap.width, top + yesBitmap.height)
                    canvas.drawBitmap(yesBitmap, null, bitmapRect, null)
                }

                yesTextPaint.color = yesTextColor
                canvas.drawText(
                    yesText,
                    0, yesText.length,
                    textStartX - textMargin - yesTextWidth, 0 + (height + yesTextHeight) / 2,
                    yesTextPaint
                )
            }
        }
    }

    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int
    ) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        // Every measure pass recenters the split, or places it at noPercent in FINISH_MODE.
        this.xPosition = if (chooseMode == FINISH_MODE) (noPercent * width).toInt() else width / 2

    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {

        when (chooseMode) {
            DEFAULT_MODE -> when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    noPressed = hitTestNoSide(event)

                    yesPressed = hitTestYesSide(event)

                    if (noPressed || yesPressed) {
                        invalidate()
                        return true
                    }
                }

                MotionEvent.ACTION_UP -> {

                    // A choice needs the release in the half where the press began; ACTION_MOVE is
                    // ignored, so the press highlight stays while the finger moves away.
                    if (noPressed && hitTestNoSide(event)) {
                        animateToChoice(PrileLixEntity.ANSWER_NO)
                    } else if (yesPressed && hitTestYesSide(event)) {
                        animateToChoice(PrileLixEntity.ANSWER_YES)
                    }

                    val pressed = noPressed || yesPressed

                    noPressed = false
                    yesPressed = false

                    if (pressed) {
                        invalidate()
                    }
                }

                MotionEvent.ACTION_MOVE -> {
                }

                MotionEvent.ACTION_CANCEL -> {
                    val pressed = noPressed || yesPressed

                    noPressed = false
                    yesPressed = false

                    if (pressed) {
                        invalidate()
                    }
                }
            }
            else -> {
                // Outside DEFAULT_MODE, any press is cleared and touches go to the default View
                // handling.
                noPressed = false
                yesPressed = false
                return super.onTouchEvent(event)
            }
        }

        return true
    }

    init {
        noPaint = Paint()
        noPaint.isAntiAlias = false
        noPaint.style = Paint.Style.FILL

        noTextPaint = TextPaint()
        noTextPaint.isAntiAlias = true
        noTextPaint.textSize = SizeUtils.sp2px(16.0f).toFloat()
        noTextPaint.textAlign = Paint.Align.LEFT
        noTextPaint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)

        yesPaint = Paint()
        yesPaint.isAntiAlias = false
        yesPaint.style = Paint.Style.FILL

        yesTextPaint = TextPaint()
        yesTextPaint.isAntiAlias = true
        yesTextPaint.textSize = SizeUtils.sp2px(16.0f).toFloat()
        yesTextPaint.textAlign = Paint.Align.LEFT
        yesTextPaint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)

        pressPaint = Paint()
        pressPaint.isAntiAlias = false
        pressPaint.style = Paint.Style.FILL
        // Uses the top activity when there is one, otherwise Ktx.app.
        pressPaint.color = ContextCompat.getColor(
            ActivityStack.getTopActivity() ?: Ktx.app,
            R.color.c4
        )

        // One Rect is reused, so the no height is read before measuring the yes text overwrites
        // it.
        val rect = Rect()

        noTextPaint.getTextBounds(noText, 0, noText.length, rect)

        noTextHeight = rect.height()

        yesTextPaint.getTextBounds(yesText, 0, yesText.length, rect)

        yesTextWidth = rect.width()

        yesTextHeight = rect.height()
    }
}
