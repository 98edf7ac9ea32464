package com.norbefen.ui.activity.bf

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import app.prefs.AppPreferences
import app.util.date.DateUtils
import app.util.date.ShareImageUtil
import com.healthapplines.android.pedometer.R
import com.norbefen.db.entity.WeightEntity
import com.norbefen.ui.view.BodyFatResultView

/**
 * Shares the body-fat result: a card with the record's date, its weight and the body-fat result
 * view bound to that weight is drawn into an image and handed to the share chooser.
 */
class BodyFatResultShareClickListener(
    private val activity: BodyFatCalculateResultActivity,
    private val weightEntity: WeightEntity
) : View.OnClickListener {
    override fun onClick(view: View) {
        val card = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            addView(AppCompatTextView(activity).apply { text = weightEntity.date })
            addView(AppCompatTextView(activity).apply {
                text = activity.getString(R.string.step_count_weight) + ":" + AppPreferences.formatWeight(weightEntity.weight)
            })
            addView(BodyFatResultView(activity).apply { bindResult(weightEntity.weight, null) })
        }
        // The card is never attached, so it is measured at the screen width before drawing.
        val width = activity.resources.displayMetrics.widthPixels
        card.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        card.layout(0, 0, card.measuredWidth, card.measuredHeight)
        val bitmap = Bitmap.createBitmap(
            card.measuredWidth.coerceAtLeast(1), card.measuredHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888
        )
        card.draw(Canvas(bitmap))
        val uri = ShareImageUtil.saveShareImage(
            activity, bitmap,
            "${activity.getString(R.string.walk_app_name).trim()}_${DateUtils.formatTimestamp(System.currentTimeMillis(), "yyy-MM-dd")}.png"
        )
        activity.startActivity(ShareImageUtil.getShareIntent(activity, uri))
    }
}
