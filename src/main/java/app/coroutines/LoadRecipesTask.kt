/*
 * Fetches a page of recipes using the view model's current page number, wraps each in an
 * InfoDetailBean with native ad entries interleaved, and publishes the list to recipesLive. The
 * view model carries the running state read and advanced here: loadedCount, pageNo, pageSize,
 * endReached and loading. An error result sets totalCountLive to -1 and clears loading.
 */
package app.coroutines

import android.util.Log
import ad.control.AdControl
import ad.type.AdType
import com.norbefen.model.DataType
import com.norbefen.model.InfoDetailBean
import com.norbefen.network.entity.req.RecipeReq
import com.norbefen.ui.viewmodel.RecipeViewModel
import logging.Logger
import com.norbefen.network.entity.resp.Recipe
import app.network.ApiClient

class LoadRecipesTask(private val viewModel: RecipeViewModel, private val pageNo: Int, private val dataType: DataType) {

    suspend fun run() {
        val result = ApiClient.requestData { getRecipes(RecipeReq(viewModel.pageNo)) }

        if (result.error == null) {
            result.value?.also {
                // A pageNo of -1 keeps the whole list; any other value caps the count, so 3 keeps
                // the first three.
                val recipes = if (pageNo == -1) it.list else it.list.take(pageNo)
                val infoDetailBeans = ArrayList<InfoDetailBean<Recipe>>()
                recipes.forEachIndexed { index, recipe ->
                    infoDetailBeans.add(InfoDetailBean(recipe, DataType.Data))
                    // Positions count across all loaded recipes: loadedCount 4 plus the second
                    // item here gives 6, so an ad entry follows it.
                    val currentIndex = (index + 1)
                    //从总数据源里定位，每满6个插入一次广告项
                    if (AdControl.canShow(AdType.NATIVE, "Recipe_List_") && (viewModel.loadedCount + currentIndex) % 6 == 0) {
                        infoDetailBeans.add(InfoDetailBean("Recipe_List_${viewModel.pageSize}", dataType))
                        viewModel.pageSize++
                    }
                }

                if (pageNo == -1) {
                    infoDetailBeans.add(InfoDetailBean(DataType.Data_Line_80))
                }

                viewModel.loadedCount += recipes.size
                viewModel.endReached = (viewModel.pageNo == it.nextPageNo)
                viewModel.pageNo = it.nextPageNo
                viewModel.recipesLive.value = infoDetailBeans
                Logger.log(Log.ASSERT, "RecipeViewModel nextPageNo ${it.nextPageNo}", null, false)
                viewModel.loading = false
            }
        }
        result.error?.run {
            viewModel.totalCountLive.value = -1
            viewModel.loading = false
        }
    }
}
