/*
 * Shows a yes-or-no health question for one PrileLixEntity. Each of the four layouts binds the
 * question text and two click targets. Each target gets its own PendingIntent from
 * PushIntents.createPushIntent, with the entity id plus an answer flag in the extras. createExtras
 * supplies the shared id bundle, and no target activity is returned.
 */
package app.notify

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.widget.RemoteViews

import com.healthapplines.android.pedometer.R
import com.norbefen.db.entity.PrileLixEntity
import com.norbefen.model.PushObject

import notification.push.BaseNotificationBuilder
import notification.push.PushIntents

class PrileLixNotification(
    context: Application,
    private val entity: PrileLixEntity
) : BaseNotificationBuilder(context) {

    override fun createCompatRemoteViews(): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.notify_health_faq_small)
        bindPrileLixViews(views)
        return views
    }

    override fun createBigRemoteViews(): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.notify_health_faq_normal_31)
        bindPrileLixViews(views)
        return views
    }

    override fun createDefaultRemoteViews(): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.notify_health_faq_normal)
        bindPrileLixViews(views)
        return views
    }

    override fun createHeadsUpRemoteViews(): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.notify_health_faq_head)
        bindPrileLixViews(views)
        return views
    }

    override fun createExtras(): Bundle {
        return Bundle().apply {
            // The id is stored as an Int, unlike the article push, which stores its id as a
            // String.
            putInt("key_push_content", entity.id)
        }
    }

    override fun getTargetActivity(): Class<out Activity>? {
        return null
    }

    private fun bindPrileLixViews(views: RemoteViews) {
        views.setTextViewText(R.id.tv_title, entity.question)

        //YES
        val yesFlag = 1
        // createExtras returns a new Bundle on each call, so the yes and no buttons never share or
        // overwrite each other's answer flag.
        val yesExtras = createExtras().apply {
            putInt("key_push_content2", yesFlag)
        }
        val pushObject = PushObject.PrileLix
        // The yes request code is the push object's id times 100 plus 1, so an id of 7 gives 701.
        val requestYesCode = pushObject.id * 100 + yesFlag
        views.setOnClickPendingIntent(R.id.view_yes, PushIntents.createPushIntent(context,
            pushObject, yesExtras, requestYesCode, "100010"))

        //NO
        val noFlag = 0
        val noExtras = createExtras().apply {
            putInt("key_push_content2", noFlag)
        }
        // The no code adds 2, not noFlag, so an id of 7 gives 702. The two buttons therefore
        // always get different request codes.
        val requestNoCode = pushObject.id * 100 + 2
        views.setOnClickPendingIntent(R.id.view_no, PushIntents.createPushIntent(context,
            pushObject, noExtras, requestNoCode, "100010"))
    }
}
