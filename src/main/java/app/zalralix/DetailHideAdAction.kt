package app.zalralix

import android.view.View
import com.norbefen.ui.activity.fitness.ZalraLixDetailActivity

/**
 * The native ad can't show: GONE drops the result detail's ad container from layout.
 */
class DetailHideAdAction(private val activity: ZalraLixDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.mViewBind.viewAd.root.visibility = View.GONE
    }
}
