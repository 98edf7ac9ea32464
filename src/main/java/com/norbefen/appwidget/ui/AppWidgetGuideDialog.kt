/*
 * A bottom-sheet version of the widget setup guide, which AppWidgetActivity shows when it does not
 * request pinning. onCreateView inflates the binding. initView wires the close and confirm
 * listeners and the animation listener on that binding. onStart forces the sheet fully expanded.
 * Cancelling the sheet logs the same back event name as the guide activity.
 */
package com.norbefen.appwidget.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.EventReporter
import app.ext.bind
import app.widget.guide.BackClickListener
import app.widget.guide.IknowClickListener
import com.frame.work.base.fragment.BaseBottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.norbefen.databinding.DialogAppWidgetGuideBinding

class AppWidgetGuideDialog : BaseBottomSheetDialogFragment() {
    /**
     * Set in onCreateView. Because initView reads it through binding?.let, nothing is wired if it
     * is still null at that point.
     */
    private var binding: DialogAppWidgetGuideBinding? = null

    override fun initView(view: View) {
        EventReporter.logSimpleEvent("Widget_Guide2_Show")
        binding?.let {
            it.tvKnow.bind(IknowClickListener(this))
            it.ivClose.bind(BackClickListener(this))
            // The hand icon follows the animation fraction: at 0.5 it is invisible, and at 1.0 it
            // becomes visible.
            it.lav.addAnimatorUpdateListener { animation ->
                // Show the hand icon once the guide animation has completed
                it.icHand.visibility =
                    if (animation.animatedFraction >= 1.0f) View.VISIBLE else View.INVISIBLE
            }
        }
    }

    /**
     * Cancelling, for example by back or by a tap outside the sheet, logs Widget_Guide2_Back_Click
     * after the default handling.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        EventReporter.logSimpleEvent("Widget_Guide2_Back_Click")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogAppWidgetGuideBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        // If the fragment has no view yet, the sheet is left in its default state.
        view?.let {
            //获得bottomSheet
            val bottomSheet =
                it.parent as View
            val behavior = BottomSheetBehavior.from(bottomSheet)
            // Measures the content with unspecified size before the sheet is switched to expanded.
            view?.measure(0, 0)
            //设置展开
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
