/*
 * Glide target that, once the cover drawable is ready, shows it, keeps it in the shared ref and
 * fills the off-screen share card from the activity's training entity. It then renders that card
 * to a bitmap and starts a share of the saved image. With no entity the picture is still shown and
 * stored, but nothing is shared.
 */
package train.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import app.ext.roundHalfUp
import app.util.date.ShareImageUtil
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.LayoutTrainResultShareBinding
import com.norbefen.ui.activity.train.TrainResultActivity
import kotlin.jvm.internal.Ref

/**
 * Loads the course picture into the share card's cover, then draws the card with the workout's
 * title, time and kcal into an image and opens the share chooser for it.
 */
class TrainResultShareTarget(
    private val imageRef: Ref.ObjectRef<Drawable?>,
    private val activity: TrainResultActivity,
    private val shareBinding: LayoutTrainResultShareBinding,
    view: ImageView
) : DrawableImageViewTarget(view) {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        // The super call puts the drawable on the cover view before the card is drawn, so the
        // picture appears in the bitmap.
        super.onResourceReady(resource, transition)
        imageRef.element = resource
        val entity = activity.trainEntity ?: return
        shareBinding.tvTitle.text = entity.title
        // Integer division drops leftover milliseconds before the float step, so 95 500 ms becomes
        // 95 s and then 1.583 min before roundHalfUp with 2.
        val duration = entity.endTime - entity.startTime
        shareBinding.icTrainData.tvTimeValue.text = activity.getString(
            R.string.App_Fitness_min, roundHalfUp(duration / 1000 / 60f, 2).toString()
        )
        // Kcal is scaled by the share of costTime (in seconds, hence ×1000) that elapsed: 30 000
        // ms of a 60 s action worth 80 kcal gives 40.
        shareBinding.icTrainData.tvKcalValue.text =
            roundHalfUp(duration.toFloat() / (entity.costTime * 1000L) * entity.kcal, 2).toString()
        shareBinding.icTrainData.tvExerciseValue.text = entity.times.toString()

        // The card is never attached, so it is measured at the screen width before drawing.
        val root = shareBinding.root
        val width = activity.resources.displayMetrics.widthPixels
        root.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        root.layout(0, 0, root.measuredWidth, root.measuredHeight)
        // Bitmap.createBitmap rejects zero sizes, so an empty card still gets a 1×1 bitmap.
        val bitmap = Bitmap.createBitmap(
            root.measuredWidth.coerceAtLeast(1), root.measuredHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888
        )
        root.draw(Canvas(bitmap))
        val uri = ShareImageUtil.saveShareImage(activity, bitmap, "train_share_${entity.id}.png")
        activity.startActivity(ShareImageUtil.createShareIntent(activity, uri))
    }
}
