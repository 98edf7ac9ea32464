/*
 * Forwards each animation frame to a handler chosen by handlerId, casting param1 and param2 to the
 * types that branch needs. The default branch turns the animated value into drag steps for a
 * water-drink touch listener, and a FloatRef shared across frames remembers the last value so each
 * step is relative.
 */
package callbacks2

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import com.inmobi.media.s8_2
import com.inmobi.media.t0_2
import com.kwai.network.alliance.p8_2
import com.norbefen.ui.activity.water.WaterDrinkActivity.WaterDrinkTouchListener
import kotlin.jvm.internal.Ref.FloatRef
import kotlin.math.abs

class AnimationUpdateHandler(
    private val handlerId: Int, private val param1: Any, private val param2: Any
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator?) {
        when (this.handlerId) {
            0 -> t0_2.b(this.param1 as s8_2.a_2, this.param2 as View, animation)
            1 -> p8_2.a(
                this.param1 as ViewGroup.LayoutParams, this.param2 as View, animation
            )
            else -> {
                val waterDrinkTouchListener = this.param1 as WaterDrinkTouchListener
                val floatRef = this.param2 as FloatRef
                val value = animation?.animatedValue.toString().toFloat()
                val diff = value - floatRef.element

                // Direction follows the sign of the new value, not of the step: from 10 to 25
                // gives onDragDown(15), from 0 to -5 gives onDragUp(5), and from 10 to 4 gives
                // onDragDown(-6).
                if (value > 0.0f) {
                    waterDrinkTouchListener.onDragDown(diff)
                } else {
                    waterDrinkTouchListener.onDragUp(abs(diff))
                }
                // Storing this value makes the next frame's diff relative to this frame.
                floatRef.element = value
            }
        }
    }
}
