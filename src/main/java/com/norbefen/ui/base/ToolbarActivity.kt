/*
 * Activity base that wraps each screen in a shared toolbar layout. The layout is inflated as the
 * content view. On create, the subclass body from createBodyView is added below the toolbar, and
 * then the whole root is set as content. Status bar padding and colors come from BaseActivity
 * helpers and getToolbarColor, and small setters fill in the title and the right menu.
 */
package com.norbefen.ui.base

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import click.PickTimeDeleteClickListener
import com.frame.work.base.viewmodel.BaseViewModel
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.LayoutBaseToolbarBinding
import dimens.DensityUtils as DensityUtil

abstract class ToolbarActivity<VM : BaseViewModel> : BaseActivity<VM>() {
    companion object {
        const val DEFAULT_VALUE = 0
        fun setupStatusBar(
            activity: ToolbarActivity<*>
        ) {
            DensityUtil.setStatusBarColor(
                activity,
                ContextCompat.getColor(activity,R.color.c1_1_start)
            )
            // Reads mToolbarBinding, so call this only after the binding has been inflated.
            activity.mToolbarBinding.toolbar.visibility = View.GONE
        }
    }

    lateinit var mToolbarBinding: LayoutBaseToolbarBinding

    open fun getIconResId(): Int? {
        return null
    }

    /**
     * Returns a color resource id, not a color. onCreate resolves it for both the status bar and
     * the toolbar background.
     */
    open fun getToolbarColor(): Int {
        return R.color.c1
    }

    override fun createContentView(): View {
        mToolbarBinding = LayoutBaseToolbarBinding.inflate(layoutInflater)
        return mToolbarBinding.root
    }

    abstract fun createBodyView(): View

    override fun initView(savedInstanceState: Bundle?) {
    }

    fun removeElevation(value: Float) {
        mToolbarBinding.toolbar.elevation = DEFAULT_VALUE.toFloat()
    }

    fun setToolbarBackground(color: Int) {
        // Takes a resolved color int and paints the root, not the toolbar itself.
        mToolbarBinding.root.setBackgroundColor(color)
    }

    fun setRightMenuText(name: String, onListener: View.OnClickListener) {
        mToolbarBinding.tvRightMenu.visibility = View.VISIBLE
        mToolbarBinding.tvRightMenu.text = name
        mToolbarBinding.tvRightMenu.setOnClickListener(onListener)
    }

    fun setRightMenuIcon(onListener: View.OnClickListener) {
        mToolbarBinding.ivRightMenu.visibility = View.VISIBLE
        mToolbarBinding.ivRightMenu.setImageResource(R.drawable.step_count_img_1131)
        mToolbarBinding.ivRightMenu.setOnClickListener(onListener)
    }

    fun addContentView(view: ViewGroup, params: LinearLayout.LayoutParams) {
        // Adds the view to the toolbar, not to the root that holds the body.
        mToolbarBinding.toolbar.addView(view, params)
    }

    fun setToolbarTitle(title: String) {
        mToolbarBinding.tvTitle.visibility = View.VISIBLE
        mToolbarBinding.tvTitle.text = title
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This lateinit binding must already have been inflated through createContentView by the
        // time super.onCreate returns, or the reads below throw.
        val isLightMode = !isNightMode()
        // The root is not yet set as content here, so it is normally not attached, and the padding
        // is applied later by the attach listener.
        applyStatusBarPadding(mToolbarBinding.root, isLightMode)
        DensityUtil.setStatusBarColor(
            this,
            ContextCompat.getColor(this, getToolbarColor())
        )
        // Body fills the space left below the toolbar
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            0, 1f
        )
        // A null icon keeps the back icon from the layout.
        getIconResId()?.let { mToolbarBinding.ivBack.setImageResource(it) }
        mToolbarBinding.root.addView(createBodyView(), params)
        mToolbarBinding.toolbar.setBackgroundColor(
            ContextCompat.getColor(
                this,
                getToolbarColor()
            )
        )
        mToolbarBinding.ivBack.setOnClickListener(
            PickTimeDeleteClickListener(
                this,
                DEFAULT_VALUE
            )
        )
        setContentView(mToolbarBinding.root)
    }
}
