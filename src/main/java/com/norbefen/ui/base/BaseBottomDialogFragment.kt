/*
 * Base bottom sheet dialog that applies a shared style, draws its window edge to edge with
 * transparent system bars, and can open fully expanded. Subclasses supply content through
 * createContentView and set it up in initViews, because the lifecycle hooks are final. Each show
 * path falls back to a commit that allows state loss when the normal path throws, and dismiss also
 * allows state loss.
 */
package com.norbefen.ui.base

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.healthapplines.android.pedometer.R
import insets.InsetsAttachListener

abstract class BaseBottomDialogFragment : BottomSheetDialogFragment() {
    var expandOnStart = false
    fun showSafely(manager: FragmentManager?) {
        // A null or destroyed manager does nothing. Pending transactions run first so that isAdded
        // reflects any earlier show still queued, which keeps a double call from adding the
        // fragment twice. The tag is the class's simple name.
        if (manager != null && !manager.isDestroyed) {
            manager.executePendingTransactions()
            if (!isAdded) {
                show(manager, this::class.simpleName)
            }
        }
    }
    override fun dismiss() {
        // With no fragment manager, the call is dropped instead of throwing.
        if (fragmentManager != null) {
            super.dismissAllowingStateLoss()
        }
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style 0 is STYLE_NORMAL. onCreate runs before the dialog is built, so the theme is
        // already in place for it.
        setStyle(0, R.style.CommonBottomDialogStyle2)
    }
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.let { window ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                window.attributes.layoutInDisplayCutoutMode = android.view.WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
            WindowCompat.setDecorFitsSystemWindows(window, true)
            window.statusBarColor = Color.TRANSPARENT
            window.navigationBarColor = Color.TRANSPARENT
            window.decorView.let { decorView ->
                if (ViewCompat.isAttachedToWindow(decorView)) {
                    ViewCompat.getWindowInsetsController(window.decorView)?.show(
                        WindowInsetsCompat.Type.statusBars())
                } else {
                    decorView.addOnAttachStateChangeListener(
                        InsetsAttachListener(decorView, window, false))
                }
            }
        }
        return createContentView(inflater, container)
    }

    override fun onStart() {
        super.onStart()
        if (expandOnStart) {
            (view?.parent as? View)?.let { BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED }
        }
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(savedInstanceState)
    }

    abstract fun createContentView(inflater: LayoutInflater, parent: ViewGroup?): View
    abstract fun initViews(savedInstanceState: Bundle?)
    final override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
            // Fallback for when the normal show throws, for example after state is saved: the
            // fragment is added directly and committed with state loss allowed.
            try {
                val ft = manager.beginTransaction()
                ft.add(this, tag)
                ft.commitAllowingStateLoss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    final override fun showNow(manager: FragmentManager, tag: String?) {
        try {
            super.showNow(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
            // Unlike showNow, this fallback commits asynchronously.
            try {
                val ft = manager.beginTransaction()
                ft.add(this, tag)
                ft.commitAllowingStateLoss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    final override fun show(transaction: FragmentTransaction, tag: String?): Int {
        var value = 0
        try {
            value = super.show(transaction, tag)
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                value = transaction.commitAllowingStateLoss()
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
        }
        // Stays 0 when both attempts throw.
        return value
    }
}
