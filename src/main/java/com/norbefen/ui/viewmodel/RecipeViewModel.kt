/*
 * Loads recipes a page at a time through LoadRecipesTask, which receives this view model and runs
 * in viewModelScope. The loading and endReached flags keep calls from overlapping and from reading
 * past the last page. A refresh resets the paging state first.
 */
package com.norbefen.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.coroutines.LoadRecipesTask
import com.frame.work.base.viewmodel.BaseViewModel
import com.norbefen.model.DataType
import com.norbefen.model.InfoDetailBean
import com.norbefen.network.entity.resp.Recipe
import logging.Logger
import kotlinx.coroutines.launch

class RecipeViewModel : BaseViewModel() {
    var loading: Boolean = false
    var endReached: Boolean = false
    var loadedCount: Int = 0
    val recipesLive = MutableLiveData<ArrayList<InfoDetailBean<Recipe>>>()
    val totalCountLive = MutableLiveData<Int>()
    var pageNo = 1
    var pageSize = 1

    fun loadRecipes(refresh: Boolean, dataType: Int = -1, adType: DataType = DataType.AD6) {
        // Returns at once while a load is in flight; the flag is set just before the task
        // launches.
        if (loading) {
            return
        }
        // A refresh resets the page number, count and end flag, so it still loads after the end
        // was reached.
        if (refresh) {
            pageNo = 1
            pageSize = 1
            loadedCount = 0
            endReached = false
        } else {
            if (endReached) {
                return
            }
        }
        loading = true

        Logger.log(7, "RecipeViewModel pageNo $pageNo", null, false)

        viewModelScope.launch(
            block = { LoadRecipesTask(this@RecipeViewModel, dataType, adType).run() }
        )

    }
}
