package com.frame.work.base.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.frame.work.R

/**
 * Centre dialog in CommonDialogStyle. Subclasses inflate their view in onCreateView and wire it
 * in initView(view).
 */
abstract class BaseDialogFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CommonDialogStyle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    open fun initView(view: View) {}

    /**
     * Shows the dialog unless it is already added; after state is saved it commits with state
     * loss instead of throwing.
     */
    open fun showDialog(manager: FragmentManager) {
        if (isAdded || manager.isDestroyed) return
        if (manager.isStateSaved) {
            manager.beginTransaction().add(this, this::class.java.simpleName).commitAllowingStateLoss()
        } else {
            show(manager, this::class.java.simpleName)
        }
    }

    open fun show(manager: FragmentManager) = showDialog(manager)
}
