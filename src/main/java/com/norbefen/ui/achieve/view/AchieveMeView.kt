/*
 * A static achievement card whose only behaviour is to open AchieveActivity with the Me source
 * when tapped; it binds no data and stays visible.
 */
package com.norbefen.ui.achieve.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.ext.bindClick
import com.norbefen.databinding.LayoutAchieveMeBinding
import com.norbefen.ui.achieve.AchieveActivity
import com.norbefen.ui.achieve.AchieveActivity.Starter.Source as AchieveSource

/**
 * Step Count成就相关卡片
 */
class AchieveMeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Attached to this layout, so binding.root is this view and a tap anywhere on it opens the
     * screen.
     */
    val binding = LayoutAchieveMeBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.root.bindClick { AchieveActivity.Starter.start(context, AchieveSource.Me) }

        visibility = View.VISIBLE
    }

}
