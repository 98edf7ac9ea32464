/*
 * Starts one-shot view animations: a 500 ms alpha fade, a height expand or collapse driven by
 * HeightAnimatorListener, springs that bring scale to a target, and a 4 s eased vertical
 * translation. Each call creates and starts new animators and keeps no reference to them, so
 * nothing here cancels an animation already running on the same view.
 */
package app.util.date

import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.appcompat.widget.AppCompatImageView
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import android.animation.ValueAnimator

object ViewAnimations {

    fun animateAlpha(view: AppCompatImageView, vararg values: Float) {
        val animator = ObjectAnimator.ofPropertyValuesHolder(
            view,
            android.animation.PropertyValuesHolder.ofFloat("alpha", *values)
        )
        animator.duration = 500

        // 开始动画
        animator.start()
    }

    /**
     * 通过动画展开/收起一个视图。
     *
     * @param view 要展开/收起的视图。
     * @param initialHeight 视图的初始高度（像素），为 0 时直接设置为目标高度。
     * @param targetHeight 视图展开后的目标高度（像素）。
     * @param duration 动画时长，单位为毫秒。
     */
    fun expandHeight(view: View, initialHeight: Int, targetHeight: Int, duration: Long) {
        // With no starting height there is nothing to animate from, so the view jumps to
        // targetHeight and is shown. A targetHeight below initialHeight collapses the view
        // instead: 200 to 0 animates downward, and the listener sets GONE at 0.
        if (initialHeight == 0) {
            // 直接设置为目标高度并显示
            val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.height = targetHeight
            view.layoutParams = layoutParams
            view.visibility = View.VISIBLE
            return
        }
        // 步骤 1: 设置初始高度并使视图可见
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams

        // 让视图保持初始高度，但让其可见
        layoutParams.height = initialHeight
        view.layoutParams = layoutParams
        // The view is made visible before the animator starts, so an expand is seen from its first
        // frame.
        view.visibility = View.VISIBLE

        // 步骤 2: 创建高度动画
        val mHeightAnimator = ValueAnimator.ofInt(initialHeight, targetHeight)
        val mAnimatorListener = HeightAnimatorListener(view, targetHeight, initialHeight)
        mHeightAnimator.addUpdateListener(mAnimatorListener)
        mHeightAnimator.duration = duration
        mHeightAnimator.start()
    }

    /**
     * The X and Y springs are separate animations started together, and each settles at scale 1 on
     * its own.
     */
    fun springScaleToOne(view: View) {
        // A low stiffness and a medium bounce, so the view overshoots slightly before settling at
        // scale 1.
        val stiffness = SpringForce.STIFFNESS_LOW
        val damping = SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY

        SpringAnimation(view, DynamicAnimation.SCALE_X, 1f).apply {
            spring.stiffness = stiffness
            spring.dampingRatio = damping
            start()
            addEndListener(null)
        }

        SpringAnimation(view, DynamicAnimation.SCALE_Y, 1f).apply {
            spring.stiffness = stiffness
            spring.dampingRatio = damping
            start()
        }
    }

    fun springScale(view: View, scaleX: Float = 0f, scaleY: Float = 0f, scaleXY: Float = 1f) {
        // A value of zero keeps the current scale on that axis. Any other value is applied at once
        // as the spring's starting point, from which both axes spring to scaleXY. With the
        // defaults, both axes spring from their current scale to 1.
        if (scaleX != 0f) {
            view.scaleX = scaleX
        }
        if (scaleY != 0f) {
            view.scaleY = scaleY
        }
        // 定义动画参数
        val stiffness = SpringForce.STIFFNESS_LOW
        val damping = SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY

        SpringAnimation(view, DynamicAnimation.SCALE_X, scaleXY).apply {
            spring.stiffness = stiffness
            spring.dampingRatio = damping
            start()
            addEndListener(null)
        }

        SpringAnimation(view, DynamicAnimation.SCALE_Y, scaleXY).apply {
            spring.stiffness = stiffness
            spring.dampingRatio = damping
            start()
        }
    }

    fun animateTranslationY(view: AppCompatImageView, mAnimationUpdateHandler: ValueAnimator.AnimatorUpdateListener?, vararg values: Float) {

        val animator = ObjectAnimator.ofFloat(
            view,
            View.TRANSLATION_Y,
            *values
        )

        // The optional listener receives every frame of the 4000 ms run; passing null adds no
        // listener.
        animator.duration = 4000
        animator.interpolator = AccelerateDecelerateInterpolator()

        mAnimationUpdateHandler?.let {
            animator.addUpdateListener(it)
        }
        // 开始动画
        animator.start()
    }

}
