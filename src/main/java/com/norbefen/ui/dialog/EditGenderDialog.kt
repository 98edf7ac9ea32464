/*
 * Dialog for choosing one of three gender options by sliding an indicator between them. Each icon
 * tap calls moveIndicator with index 0, 1 or 2, which animates the indicator's translationX to
 * that slot. When the slide ends, a listener marks the matching label and check as selected; if
 * the indicator is already in place, the selection is set at once. The OK button reads the
 * selected labels, not a stored index, and reports the label text and index to the caller. The
 * initial gender is applied through root.post after layout.
 */
package com.norbefen.ui.dialog

import android.animation.AnimatorListenerAdapter
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.frame.work.base.fragment.BaseDialogFragment
import com.norbefen.databinding.DialogEditGenderBinding
import dimens.DensityUtils

/**
 * The index shown first. Values other than 0, 1 and 2 match no branch in moveIndicator, so no
 * selection is set from them.
 */
class EditGenderDialog(
    private val gender: Int = 0,
    private val onGenderSelected: (String, Int) -> Unit = { _, _ -> }
) : BaseDialogFragment() {
    private var binding: DialogEditGenderBinding? = null
    private val selectedColor = Color.parseColor("#459BEA")

    // Each listener holds the binding passed when its animation starts and sets both the label and
    // the check for one slot once the slide finishes, so the selection lags the tap by the 300 ms
    // duration.
    private class SelectMiddleTabListener(val binding: DialogEditGenderBinding) :
        AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: android.animation.Animator) {
            super.onAnimationEnd(animation)
            binding.maleText.isSelected = false
            binding.otherText.isSelected = false
            binding.femaleText.isSelected = true

            binding.maleCheck.isSelected = false
            binding.otherCheck.isSelected = false
            binding.femaleCheck.isSelected = true
        }
    }

    private class SelectLastTabListener(val binding: DialogEditGenderBinding) :
        AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: android.animation.Animator) {
            super.onAnimationEnd(animation)
            binding.maleText.isSelected = false
            binding.otherText.isSelected = true
            binding.femaleText.isSelected = false

            binding.maleCheck.isSelected = false
            binding.otherCheck.isSelected = true
            binding.femaleCheck.isSelected = false
        }
    }

    private class SelectFirstTabListener(val binding: DialogEditGenderBinding) :
        AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: android.animation.Animator) {
            super.onAnimationEnd(animation)
            binding.maleText.isSelected = true
            binding.otherText.isSelected = false
            binding.femaleText.isSelected = false

            binding.maleCheck.isSelected = true
            binding.otherCheck.isSelected = false
            binding.femaleCheck.isSelected = false
        }
    }

    override fun initView(view: View) {
        binding?.run {
            maleIcon.setOnClickListener {
                moveIndicator(0)
            }

            femaleIcon.setOnClickListener {
                moveIndicator(1)
            }

            otherIcon.setOnClickListener {
                moveIndicator(2)
            }

            closeText.setOnClickListener {
                dismiss()
            }

            okText.setOnClickListener {
                when {
                    // The order matters: male is checked first, then female, and any other state,
                    // including nothing selected, reports index 2.
                    maleText.isSelected -> onGenderSelected(maleText.text.toString(), 0)
                    femaleText.isSelected -> onGenderSelected(femaleText.text.toString(), 1)
                    else -> onGenderSelected(otherText.text.toString(), 2)
                }
                dismiss()
            }

            // Posted so the indicator and icons are measured first; before layout their widths are
            // zero and the target offsets would all collapse.
            root.post {
                moveIndicator(gender)
            }
        }
    }

    // Public so it can be called from outside the dialog; it does nothing once the view is gone,
    // because binding is then null.
    fun moveIndicator(selectType: Int) {
        binding?.apply {
            val otherText = this.otherText
            val femaleText = this.femaleText
            val maleText = this.maleText

            val indicator = selectGenderIcon

            when (selectType) {
                2 -> {
                    // male -> current = other
                    val targetX =
                        indicator.width + DensityUtils.dpToPx(this@EditGenderDialog, 28) + femaleIcon.width


                    // Exact float comparison: if the indicator already sits at the target, no
                    // animation runs and the labels are set directly.
                    if (indicator.translationX != targetX.toFloat()) {
                        // The slot's listener applies the selection only when this slide ends.
                        indicator.animate()
                            .setDuration(300)
                            .setUpdateListener { }
                            .setListener(
                                SelectLastTabListener(binding!!)
                            )
                            .translationX(targetX.toFloat())
                    } else {
                        maleText.isSelected = false
                        otherText.isSelected = true
                        femaleText.isSelected = false
                    }
                }

                1 -> {
                    // male -> current = female
                    val targetX = DensityUtils.dpToPx(this@EditGenderDialog, 14) + indicator.width
                    if (indicator.translationX != targetX.toFloat()) {
                        indicator.animate()
                            .setDuration(300)
                            .setUpdateListener { }
                            .setListener(SelectMiddleTabListener(binding!!))
                            .translationX(targetX.toFloat())
                    } else {
                        maleText.isSelected = false
                        otherText.isSelected = false
                        femaleText.isSelected = true
                    }

                }

                // Slot 0 is the resting position at translationX 0.
                0 -> {
                    // male -> current = male

                    if (indicator.translationX != 0f) {
                        val x = indicator.translationX
                        indicator.animate()
                            .setDuration(300)
                            .setUpdateListener { }
                            .setListener(SelectFirstTabListener(binding!!))
                            .translationX(0f)
                    } else {
                        // 选中男性
                        maleText.isSelected = true
                        femaleText.isSelected = false
                        otherText.isSelected = false

                        maleCheck.isSelected = true
                        femaleCheck.isSelected = false
                        otherCheck.isSelected = false
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogEditGenderBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
