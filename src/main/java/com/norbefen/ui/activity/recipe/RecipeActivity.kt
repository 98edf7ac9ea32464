/*
 * Hosts the recipe screen. It inflates its own binding, gives the back view a top margin for the
 * status bar over a transparent status bar, places a RecipeFragment in fl_content, and closes when
 * back is tapped.
 */
package com.norbefen.ui.activity.recipe

import android.os.Bundle
import android.view.View
import app.ext.ViewClickBinder
import app.util.date.ViewUtils2
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.ActivityRecipeBinding
import com.norbefen.ui.base.BaseActivity
import com.norbefen.ui.fragment.recipe.RecipeFragment
import com.norbefen.ui.viewmodel.RecipeViewModel

/**
 * 食谱主界面
 */
class RecipeActivity : BaseActivity<RecipeViewModel>() {

    /**
     * Assigned in createContentView, which must run before initView reads it.
     */
    private lateinit var mViewBind: ActivityRecipeBinding

    override fun createContentView(): View {
        mViewBind = ActivityRecipeBinding.inflate(layoutInflater)
        return mViewBind.n
    }

    override fun initView(savedInstanceState: Bundle?) {
        val vBack = mViewBind.v
        ViewUtils2.addStatusBarMargin(vBack, 0)
        ViewUtils2.setStatusBarTransparent(this)
        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores the existing one and a second add would stack a duplicate.
        if (savedInstanceState == null) {
            val recipeFragment = RecipeFragment(false)
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(R.id.fl_content, recipeFragment)
            transaction.commit()
        }

        ViewClickBinder.onClick(vBack) {
            finish()
        }
    }
}
