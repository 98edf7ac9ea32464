/*
 * Shows a modal tip with a title, an HTML-rendered body, a confirm button and an optional
 * secondary link, and each button runs its caller-set callback before closing. The constructor
 * values and the public text and callback properties are read when initView fills the views, so
 * they should be set before that happens. The binding exists only from onCreateView to
 * onDestroyView. dismiss is overridden so the dismiss callback follows whichever button closed the
 * dialog.
 */
package com.norbefen.ui.dialog

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import com.frame.work.base.fragment.BaseDialogFragment
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.DialogCommonTipBinding

class CommonTipDialog(
    private val title: String = "",
    private val htmlContent: String = "",
    @DrawableRes
    private val backgroundRes: Int? = null,
) : BaseDialogFragment() {

    /**
     * When null, the confirm button falls back to the app's localized confirm string.
     */
    var confirmText: String? = null

    /**
     * Optional secondary action text. When null the close link is hidden
     * and only the confirm button is shown.
     */
    var closeText: String? = null

    /**
     * Non-null only between onCreateView and onDestroyView; initView does nothing while it is
     * null.
     */
    private var binding: DialogCommonTipBinding? = null
    var onConfirmCallback: (() -> Unit)? = null
    var onCancelCallback: (() -> Unit)? = null
    var onDismissCallback: (() -> Unit)? = null

    override fun initView(view: View) {
        binding?.let {
            it.tvTitle.text = title
            // Html.fromHtml turns tags in the content into styled text, and an empty string gives
            // empty text.
            val contentSpanned = Html.fromHtml(htmlContent)
            it.tvContent.text = contentSpanned
            val safeConfirmText = confirmText ?: getString(R.string.step_count_Confirm)
            with(it.tvConfirm) {
                text = safeConfirmText
                setOnClickListener {
                    onConfirmCallback?.invoke()
                    // The confirm callback runs first, then dismiss, which also fires
                    // onDismissCallback, so one confirm click triggers both callbacks in that
                    // order.
                    dismiss()
                }
            }

            // Optional secondary link.
            val resolvedCloseText = closeText
            if (resolvedCloseText != null) {
                it.tvClose.apply {
                    visibility = View.VISIBLE
                    text = resolvedCloseText
                    setOnClickListener {
                        onCancelCallback?.invoke()
                        dismiss()
                    }
                }
            } else {
                it.tvClose.visibility = View.GONE
            }


            // Only the confirm button takes the custom background; when it is null, the layout's
            // default background stays.
            backgroundRes?.let { backgroundRes ->
                it.tvConfirm.setBackgroundResource(backgroundRes)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogCommonTipBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * The dismiss callback fires after every dismiss() call, including the one from each button.
     */
    override fun dismiss() {
        super.dismiss()
        onDismissCallback?.invoke()
    }
}
