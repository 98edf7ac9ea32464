/*
 * Runnable that, when run, asks the Me fragment to refresh its native ad.
 */
package app.home.callbacks

import android.view.View
import androidx.core.widget.NestedScrollView
import com.norbefen.ui.fragment.home.MeFragment

class MeScrollRunnable(
    view: NestedScrollView,
    private val fragment: MeFragment
): Runnable {
    private val view: View = view

    override fun run() {
        fragment.refreshNativeAd()
    }
}
