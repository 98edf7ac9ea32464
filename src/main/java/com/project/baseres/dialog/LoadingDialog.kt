/*
 * Shows a loading dialog with optional main and sub text, applies optional cancel flags once its
 * view exists, and passes itself to an optional callback on dismissal. showSingle dismisses any
 * showing instance found under the class-name tag, then shows this one under that same tag. The
 * show and dismiss paths fall back to state-loss commits and log failures instead of throwing.
 */
package com.project.baseres.dialog

import android.os.Bundle
import android.content.DialogInterface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.project.baseres.R
import com.project.baseres.databinding.DialogLoadingViewBinding
import listener.BackKeyListener

class LoadingDialog : DialogFragment {

    companion object {
        const val DEFAULT_STYLE = 0
    }

    private lateinit var mViewBind: DialogLoadingViewBinding

    private val content: String
    private val subContent: String
    private val cancelable: Boolean?
    private val canceledOnTouchOutside: Boolean?
    private val onDismissCallback: ((dialog: DialogFragment) -> Unit)?
    private val dismissPredicate: ((dialog: DialogFragment) -> Boolean)?

    constructor() : this("")

    constructor(
        content: String,
        subContent: String = "",
        // 是否可按返回键取消
        cancelable: Boolean? = true,
        // 是否能够触摸取消
        canceledOnTouchOutside: Boolean? = false,
        dismissPredicate: ((dialog: DialogFragment) -> Boolean)? = null,
        onDismiss: ((dialog: DialogFragment) -> Unit)? = null
    ) {
        this.content = content
        this.subContent = subContent
        this.cancelable = cancelable
        this.canceledOnTouchOutside = canceledOnTouchOutside
        this.dismissPredicate = dismissPredicate
        this.onDismissCallback = onDismiss
    }

    /**
     * Every dismiss uses the state-loss variant, so it does not throw after the host has saved its
     * state.
     */
    override fun dismiss() {
        super.dismissAllowingStateLoss()
    }

    //安全退出和关闭弹窗
    fun dismissIfShowing() {
        if (isSafeToDismiss()) {
            super.dismissAllowingStateLoss()
        }
    }

    /**
     * The activity null check comes first so requireActivity cannot throw. The result is true only
     * while the fragment is attached, not detached and not being removed, and the activity is
     * neither finishing nor destroyed.
     */
    fun isSafeToDismiss(): Boolean {
        return (activity != null
                && !requireActivity().isDestroyed
                && !requireActivity().isFinishing
                && isAdded
                && !isDetached
                && !isRemoving)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, which happens after onCreate.
        setStyle(STYLE_NORMAL, R.style.CommonDialogStyle)
        mViewBind = DialogLoadingViewBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return mViewBind.root
    }

    /**
     * Cancelling by back key or outside touch also reaches this callback.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke(this)
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            val window = it.window
            window?.let {
                //设置遮罩层透明度
                it.setDimAmount(0.8F)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.let { dialog ->
            dialog.setOnKeyListener(BackKeyListener())
        }

        // Each text view is hidden for an empty string, so the no-argument constructor gives a
        // dialog with no text.
        mViewBind.loadingTips.apply {
            text = content
            visibility = if (TextUtils.isEmpty(content)) View.GONE else View.VISIBLE
        }
        mViewBind.tvSubTips.apply {
            text = subContent
            visibility = if (TextUtils.isEmpty(subContent)) View.GONE else View.VISIBLE
        }
        // A null flag skips the call and leaves the dialog's current setting.
        cancelable?.let {
            dialog?.setCancelable(it)
        }
        canceledOnTouchOutside?.let {
            dialog?.setCanceledOnTouchOutside(it)
        }
    }

    fun showSingle(manager: FragmentManager?) {
        if (manager?.isDestroyed == false) {
            // Flushing first lets findFragmentByTag see a loading dialog whose show was committed
            // but not yet executed.
            manager.executePendingTransactions()
            val loadingDialogFragment =
                manager.findFragmentByTag(LoadingDialog::class.simpleName) as LoadingDialog?
            loadingDialogFragment?.let {
                // This is true only if the found fragment passes isSafeToDismiss and its dialog
                // exists and is showing.
                val isShown = it.isSafeToDismiss() && it.dialog?.let {
                    return@let it.isShowing
                } ?: false
                if (isShown) {
                    it.dismissIfShowing()
                }
            }
            // Flushing again completes the old instance's removal before this one is added under
            // the same tag.
            manager.executePendingTransactions()
            if (!isAdded) {
                show(manager, LoadingDialog::class.simpleName)
            }
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // An instance that is already added or visible returns here rather than being added
            // twice.
            if (isVisible || isAdded) {
                return
            }

            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                val ft = manager.beginTransaction()
                ft.add(this, tag)
                ft.commitAllowingStateLoss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The retry commits asynchronously, so on that path the dialog may not be attached when this
     * method returns.
     */
    override fun showNow(manager: FragmentManager, tag: String?) {
        try {
            super.showNow(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                val ft = manager.beginTransaction()
                ft.add(this, tag)
                ft.commitAllowingStateLoss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        // This stays 0 only if both the normal show and the retry throw.
        var result = 0
        try {
            result = super.show(transaction, tag)
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                result = transaction.commitAllowingStateLoss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return result
    }
}
