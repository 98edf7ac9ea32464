package app.repository

import android.text.TextUtils
import app.network.ApiClient
import app.util.date.MmkvHolder
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.norbefen.network.entity.req.RecipeReq
import com.norbefen.network.entity.resp.Recipe

object RecipeRepository {

    // 已加载的食谱（第一页）
    var recipes: List<Recipe> = emptyList()

    // 已读过的食谱id，存于 RecipeData_Read_ids
    var readIds: List<Int> = arrayListOf<Int>().apply {
        try {
            val index = MmkvHolder.getInt("RecipeData_Read_ids_array_index", true)
            for (i in 0 until index) {
                val value = MmkvHolder.getString("RecipeData_Read_ids$i", true)
                if (TextUtils.isEmpty(value)) {
                    continue
                }
                add(GsonUtils.getGson().fromJson(value, object : TypeToken<Int>() {}.type))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A recipe not read yet for the recipe push; loads the first page when none is loaded.
     * Null when the request fails or every recipe was read.
     */
    suspend fun getPushRecipe(): Recipe? {
        if (recipes.isEmpty()) {
            val result = ApiClient.requestData { getRecipes(RecipeReq(1)) }
            result.value?.let { recipes = it.list }
        }
        return recipes.firstOrNull { it.id !in readIds }
    }
}
