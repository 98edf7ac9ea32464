/*
 * Callbacks for animating state, target, step, progress percentage and completion.
 */
package app.ui.animation

interface AnimationListener {
    fun onAnimatingChanged(isAnimating: Boolean)
    fun onTargetChanged(target: Int)
    fun onStepChanged(currentStep: Int)
    fun onProgress(percentage: Int)
    fun onComplete()
}
