/*
 * Shows a recipe notification when the base PushStrategy says a recipe push is due and
 * RecipeRepository has a recipe to offer. After the notification is shown, it records the push
 * time for that strategy entry.
 */
package app.push.impl

import android.util.Log
import logging.Logger
import app.notification.push.PushSource
import app.notify.RecipeNotification
import app.repository.RecipeRepository
import com.frame.work.base.Ktx
import com.norbefen.model.PushObject
import com.norbefen.model.PushType
import com.norbefen.network.entity.resp.PloyEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RecipePushImpl : PushStrategy() {

    override suspend fun execute(source: PushSource, time: Long): Pair<Boolean, PloyEntity?> {
        val pair = super.execute(source, time)
        if (!pair.first) return pair
        val pushEntity = pair.second ?: return pair
        val recipe = RecipeRepository.getPushRecipe()
        // Without a recipe nothing is shown and no push time is saved, so the slot stays eligible
        // on a later run; false tells the caller that nothing was sent.
        if (recipe == null) {
            Logger.log(Log.ERROR, "Recipe null", "StepNotifyPush", false)
            return Pair(false, pushEntity)
        }
        // Only building and showing the notification switches to the main thread; the repository
        // lookup above runs on the caller's dispatcher.
        withContext(Dispatchers.Main) {
            val recipeNotification = RecipeNotification(
                Ktx.app,
                recipe
            )
            recipeNotification.show(
                pushType = getPushType(),
                ploy = pushEntity,
                channelId = buildTag(pushEntity),
                isSystemDefine = true
            )
        }
        saveLastPushTime(pair.second?.id ?: 0)
        return pair
    }

    override fun getPushType(): PushType {
        return PushObject.RECIPE
    }
}
