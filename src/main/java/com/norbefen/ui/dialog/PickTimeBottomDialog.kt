/*
 * Shows a date-time picker dialog, preset from an optional default given in Unix milliseconds.
 * Confirm reads the picker's value, closes the dialog and passes the value to onSave. The delete
 * button appears only when onDelete is given. Tapping the root view closes the dialog without
 * calling either callback. Each of these closes uses dismissAllowingStateLoss, so none of them
 * throws if the state has already been saved.
 */
package com.norbefen.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import com.frame.work.base.fragment.BaseDialogFragment
import com.healthapplines.android.pedometer.R
import com.loper7.date_time_picker.DateTimePicker
import com.norbefen.databinding.DialogPickTimeBinding

/**
 * 选择时间弹窗
 */
class PickTimeBottomDialog(
    /**
     * 默认值: unix Millis
     */
    private val defaultMillis: Long? = null,
    /**
     * 保存时间 unix millis
     */
    private val onSave: (Long) -> Unit = {},
    // 删除事件
    private val onDelete: (() -> Unit)? = null,
    private val backgroundRes: Int? = null,
) : BaseDialogFragment() {
    private val onDismissCallback: (() -> Unit)? = null

    private var binding: DialogPickTimeBinding? = null

    override fun initView(view: View) {
        val binding = binding ?: return
        binding.apply {
            val themeColor = ContextCompat.getColor(requireContext(), R.color.t1)
            timePicker.apply {
                setThemeColor(themeColor)
                setDividerColor(ContextCompat.getColor(requireContext(), R.color.i1_4))
                setTextSize(24, 28)
                // Without a default, the picker keeps its own initial time.
                defaultMillis?.let {
                    setDefaultMillisecond(it)
                }
            }
            backgroundRes?.let {
                confirm.setBackgroundResource(it)
            }
            confirm.setOnClickListener {
                // Read before dismissing, then passed to onSave after the dialog has been closed.
                val timeMillis = timePicker.getMillisecond()
                this@PickTimeBottomDialog.dismissAllowingStateLoss()
                onSave.invoke(timeMillis)
            }
            // The local copy lets the non-null check smart-cast the nullable lambda for use inside
            // the click listener.
            val onDelete = onDelete
            if (onDelete != null) {
                btnDelete.setOnClickListener {
                    this@PickTimeBottomDialog.dismissAllowingStateLoss()
                    onDelete.invoke()
                }
            } else {
                btnDelete.isGone = true
            }
            // Taps that reach the root close the dialog without saving.
            binding.root.setOnClickListener {
                this@PickTimeBottomDialog.dismissAllowingStateLoss()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogPickTimeBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view is not held.
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
    }
}
