/*
 * Acts once when a view is attached, then unregisters itself and changes the window's system bars
 * through the decor view's insets controller. Because hideBars is fixed at false, the show branch
 * runs: the status bar is shown, and the navigation bar too when hideNavigation is true. If the
 * decor view has no insets controller, nothing changes.
 */
package insets

import android.view.View
import android.view.Window
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

// 视图附加到窗口后，显示或隐藏状态栏与导航栏
class InsetsAttachListener(val anchorView: View, val window: Window, val hideNavigation: Boolean): View.OnAttachStateChangeListener {
    val hideBars = false
    override fun onViewAttachedToWindow(view: View) {
        // The listener is removed from anchorView, not from the view passed in, so it runs only
        // once when it was registered on anchorView.
        anchorView.removeOnAttachStateChangeListener(this)

        // The method returns early without touching the bars when no controller is available.
        var controller = ViewCompat.getWindowInsetsController(window.decorView) ?: return

        // hideNavigation decides in both branches whether the navigation bar follows the status
        // bar.
        if (hideBars) {
            controller.hide(WindowInsetsCompat.Type.statusBars())
            if (hideNavigation) {
                controller.hide(WindowInsetsCompat.Type.navigationBars())
            }
            // With the bars hidden, a swipe brings them back for a short time instead of restoring
            // them for good.
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        } else {
            controller.show(WindowInsetsCompat.Type.statusBars())
            if (hideNavigation) {
                controller.show(WindowInsetsCompat.Type.navigationBars())
            }
        }
    }

    override fun onViewDetachedFromWindow(v: View) {

    }
}
