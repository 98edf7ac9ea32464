/*
 * Steps a bar through six points. setProgress(index) picks a target among 0, 17, 34, 51, 67, 84
 * and 100, plus a function that marks the first index+1 points as selected. animateProgress runs a
 * 250 ms linear ValueAnimator between neighbouring stops and hands the function to a
 * ProgressUpdateListener. Only one animator is kept in pbAnim, and each new call and each detach
 * from the window stop it first.
 */
package com.norbefen.ui.widget.customized

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import com.norbefen.databinding.LayoutProgressPointBinding
import listener.ProgressUpdateListener

class ProgressPointView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    /**
     * The layout is inflated and attached at construction, so setProgress in init can read the
     * bar.
     */
    var binding = LayoutProgressPointBinding.inflate(LayoutInflater.from(context), this, true)

    //进度动画
    var pbAnim: ValueAnimator? = null

    init {
        // The bar is read before any animation runs; when it reads 0, point 1 is selected at once
        // without animating.
        setProgress(0)  // 初始化进度
    }

    /**
     * @param function 设置节点的光圈
     * @param from 动画开始的进度
     * @param to 动画结束的进度
     */
    fun animateProgress(from: Int, to: Int, function: (() -> Unit)) {
        // Downward moves apply the point selection immediately, and the animator is still created
        // and started afterwards. Upward moves only pass the function to the listener, together
        // with the direction flag.
        if(to <= from){
            // 如果不是向上动画，直接执行 function
            function.invoke()
        }

        //取消之前的动画
        pbAnim?.removeAllListeners()
        // The old animator is stopped before a new one replaces it, so two never run at once.
        pbAnim?.cancel()

        pbAnim = ValueAnimator.ofInt(from, to).apply {
            duration = 250
            interpolator = LinearInterpolator()
            addUpdateListener(ProgressUpdateListener(this@ProgressPointView, to, to > from, function))
        }
        pbAnim?.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // 取消所有的动画
        pbAnim?.removeAllListeners()
        // Leaving the window stops the animation, but pbAnim still holds the cancelled animator.
        pbAnim?.cancel()
    }


    /**
     * Each index animates from a fixed neighbouring stop, not from the bar's actual value. When
     * the bar is above the target it runs down from the next stop; otherwise it runs up from the
     * previous one. Example: index 2 with the bar at 51 runs 51→34 and selects three points at
     * once; with the bar at 0 it runs 17→34, jumping to 17 first.
     */
    fun setProgress(index: Int) {
        when(index){
            0->{
                val function = {
                    binding.point1.isSelected = true
                    binding.point2.isSelected = false
                    binding.point3.isSelected = false
                    binding.point4.isSelected = false
                    binding.point5.isSelected = false
                    binding.point6.isSelected = false
                }
                // Any non-zero bar, even one at 100, animates down from 17.
                if (binding.progressBar.progress != 0) {
                    animateProgress(17, 0, function)
                    return
                }
                function.invoke()
            }
            1->{
                val function = {
                    binding.point1.isSelected = true
                    binding.point2.isSelected = true
                    binding.point3.isSelected = false
                    binding.point4.isSelected = false
                    binding.point5.isSelected = false
                    binding.point6.isSelected = false
                }
                if (binding.progressBar.progress > 17) {
                    animateProgress(34, 17, function)
                }else{
                    animateProgress(0, 17, function)
                } }
            2->{
                val function = {
                    binding.point1.isSelected = true
                    binding.point2.isSelected = true
                    binding.point3.isSelected = true
                    binding.point4.isSelected = false
                    binding.point5.isSelected = false
                    binding.point6.isSelected = false
                }
                if (binding.progressBar.progress > 34) {
                    animateProgress(51, 34, function)
                }else{
                    animateProgress(17, 34, function)
                } }
            3->{
                val function = {
                    binding.point1.isSelected = true
                    binding.point2.isSelected = true
                    binding.point3.isSelected = true
                    binding.point4.isSelected = true
                    binding.point5.isSelected = false
                    binding.point6.isSelected = false
                }
                if (binding.progressBar.progress > 51) {
                    animateProgress(67, 51, function)
                }else{
                    animateProgress(34, 51, function)
                } }
            4->{
                val function = {
                    binding.point1.isSelected = true
                    binding.point2.isSelected = true
                    binding.point3.isSelected = true
                    binding.point4.isSelected = true
                    binding.point5.isSelected = true
                    binding.point6.isSelected = false
                }
                if (binding.progressBar.progress > 67) {
                    animateProgress(84, 67, function)
                }else{
                    animateProgress(51, 67, function)
                } }
            5->{
                val function = {
                    binding.point1.isSelected = true
                    binding.point2.isSelected = true
                    binding.point3.isSelected = true
                    binding.point4.isSelected = true
                    binding.point5.isSelected = true
                    binding.point6.isSelected = true
                }
                // This compares with 84, so progress 84 itself runs 67→84.
                if (binding.progressBar.progress > 84) {
                    animateProgress(100, 84, function)
                }else{
                    animateProgress(67, 84, function)
                }
            }
            else->{
                // Any other index, negative or above 5, targets 100 and selects all six points.
                val function = {
                    binding.point1.isSelected = true
                    binding.point2.isSelected = true
                    binding.point3.isSelected = true
                    binding.point4.isSelected = true
                    binding.point5.isSelected = true
                    binding.point6.isSelected = true
                }

                // When the bar is already at 100, nothing runs, so the point selection is not
                // reapplied.
                if (binding.progressBar.progress != 100) {
                    animateProgress(84, 100, function)
                    return
                }
            }
        }
    }
}
