/*
 * A ConstraintLayout row that inflates its permission item layout into itself and switches between
 * a pending look and a completed look.
 */
package com.norbefen.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.norbefen.databinding.LayoutItemPermissionBinding

class PermissionItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    val binding: LayoutItemPermissionBinding = LayoutItemPermissionBinding.inflate(
        LayoutInflater.from(context),
        this, true
    )

    /**
     * Open shows the check icon and makes the go label INVISIBLE, which keeps its space so the row
     * does not reflow; closed shows the label and removes the icon with GONE.
     */
    fun setState(isOpen: Boolean) {
        binding.tvGo.visibility = if (isOpen) View.INVISIBLE else View.VISIBLE
        binding.ivComplete.visibility = if (isOpen) View.VISIBLE else View.GONE
    }

}
