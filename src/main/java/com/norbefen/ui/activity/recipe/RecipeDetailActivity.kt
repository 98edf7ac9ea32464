/*
 * The recipe detail screen adds nothing of its own; initView only defers to
 * RecipeBaseDetailActivity.
 */
package com.norbefen.ui.activity.recipe

import android.os.Bundle

/**
 * 食谱详情
 */
class RecipeDetailActivity : RecipeBaseDetailActivity() {
    /**
     * 初始化界面
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
    }
}
