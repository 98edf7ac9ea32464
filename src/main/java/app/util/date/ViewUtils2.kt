/*
 * Window and view helpers that make the system bars transparent, shift views below the status bar
 * and widen touch areas. The shift is the status bar height plus extraDp converted to pixels;
 * fitStatusBar applies it as top margin and addStatusBarPadding as top padding. Most other
 * members, and the View and Activity extensions at the end, only forward to one of these under
 * another name, so a change to a target method reaches every alias. The touch helpers post their
 * work to the parent so the hit rect is read after layout.
 */
package app.util.date

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import app.ext.dpToPx

/**
 * Status bar and inset helpers. Views under a transparent status bar are pushed down by the bar's
 * height plus a few dp, either as top margin or as top padding.
 */
object ViewUtils2 {
    /** BaseActivity sets up window insets once, on the first activity. */
    @JvmField
    var needsInsetsSetup = true

    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        // The framework dimen is looked up by name; getIdentifier gives 0 when it doesn't exist,
        // and the height is then 0, so views get only extraDp.
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    @JvmStatic fun statusBarHeight(context: Context): Int = getStatusBarHeight(context)

    /** Top margin = status bar height + [extraDp]. */
    @JvmStatic
    fun fitStatusBar(view: View, extraDp: Int) {
        // Only views whose layout params carry margins are changed; with any other params the view
        // is left as it is.
        val lp = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        // The margin is replaced, not added to: with a 48 px status bar and extraDp converting to
        // 16 px it becomes 64 px whatever it was before, so repeated calls don't stack.
        lp.topMargin = getStatusBarHeight(view.context) + extraDp.dpToPx(view.context)
        // Assigning the params back makes the view request a new layout; changing the field alone
        // would not take effect until something else laid the view out.
        view.layoutParams = lp
    }

    /**
     * Each of these names sets the top margin exactly as fitStatusBar does.
     */
    @JvmStatic fun setTopMargin(view: View, extraDp: Int) = fitStatusBar(view, extraDp)
    @JvmStatic fun addStatusBarMargin(view: View, extraDp: Int) = fitStatusBar(view, extraDp)
    @JvmStatic fun applyTopInset(view: View, extraDp: Int) = fitStatusBar(view, extraDp)
    @JvmStatic fun adjustTopInset(view: View, extraDp: Int) = fitStatusBar(view, extraDp)
    @JvmStatic fun applyTopOffset(view: View, extraDp: Int) = fitStatusBar(view, extraDp)
    @JvmStatic fun adjustTopOffset(view: View, extraDp: Int) = fitStatusBar(view, extraDp)
    @JvmStatic fun fitTopBar(view: View, extraDp: Int) = fitStatusBar(view, extraDp)
    @JvmStatic fun autoSetViewRectangleSize(view: View, extraDp: Int) = fitStatusBar(view, extraDp)
    @JvmStatic fun setRulerOffset(view: View, extraDp: Int) = fitStatusBar(view, extraDp)

    /** Top padding = status bar height + [extraDp]; the other sides are kept. */
    @JvmStatic
    fun addStatusBarPadding(view: View, extraDp: Int) {
        // As with the margin, the top padding is replaced rather than increased, so calling this
        // twice doesn't push the content down twice.
        val top = getStatusBarHeight(view.context) + extraDp.dpToPx(view.context)
        view.setPadding(view.paddingLeft, top, view.paddingRight, view.paddingBottom)
    }

    /**
     * Aliases of addStatusBarPadding; setAdaptedStatusViewForAll2 adds no extra dp.
     */
    @JvmStatic fun setTopPadding(view: View, extraDp: Int) = addStatusBarPadding(view, extraDp)
    @JvmStatic fun applyInsetPadding(view: View, extraDp: Int) = addStatusBarPadding(view, extraDp)
    @JvmStatic fun applyWindowInsets(view: View, extraDp: Int) = addStatusBarPadding(view, extraDp)
    @JvmStatic fun setAdaptedStatusViewForAll2(view: View) = addStatusBarPadding(view, 0)

    /** Pads [target] once [view] is attached, when the status bar height can be read. */
    class ViewAttachListener(private val view: View, private val target: View, private val extraDp: Int) :
        View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            // Removing itself first limits the padding to the first attach; the listener must have
            // been registered on view, not target, for this removal to take effect.
            view.removeOnAttachStateChangeListener(this)
            addStatusBarPadding(target, extraDp)
        }

        override fun onViewDetachedFromWindow(v: View) {
        }
    }

    /** Content is laid out behind a transparent status bar. */
    @JvmStatic
    fun setStatusBarTransparent(activity: Activity) {
        // Content is drawn under the system bars and the decor no longer insets it, which is why
        // views need the margin or padding helpers above.
        WindowCompat.setDecorFitsSystemWindows(activity.window, false)
        activity.window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * Every name in this group does the same as setStatusBarTransparent.
     */
    @JvmStatic fun setupStatusBar(activity: Activity) = setStatusBarTransparent(activity)
    @JvmStatic fun setStatusBar(activity: Activity) = setStatusBarTransparent(activity)
    @JvmStatic fun initStatusBar(activity: Activity) = setStatusBarTransparent(activity)
    @JvmStatic fun initWindow(activity: Activity) = setStatusBarTransparent(activity)
    @JvmStatic fun setupWindow(activity: Activity) = setStatusBarTransparent(activity)
    @JvmStatic fun setImmersive(activity: Activity) = setStatusBarTransparent(activity)
    @JvmStatic fun setImmersiveStatusBar(activity: Activity) = setStatusBarTransparent(activity)
    @JvmStatic fun applyImmersiveStatusBar(activity: Activity) = setStatusBarTransparent(activity)
    @JvmStatic fun applyImmersiveWindow(activity: Activity) = setStatusBarTransparent(activity)
    @JvmStatic fun applyEdgeToEdge(activity: Activity) = setStatusBarTransparent(activity)
    @JvmStatic fun enableEdgeToEdge(activity: Activity) = setStatusBarTransparent(activity)
    @JvmStatic fun adjustInsets(activity: Activity) = setStatusBarTransparent(activity)
    @JvmStatic fun initActivityInsets(activity: Activity) = setStatusBarTransparent(activity)
    @JvmStatic fun setupWindowInsets(activity: Activity) = setStatusBarTransparent(activity)
    @JvmStatic fun biometricPromtPaused(activity: Activity) = setStatusBarTransparent(activity)
    @JvmStatic fun init(activity: Activity) = setStatusBarTransparent(activity)

    @JvmStatic
    fun setupNavigationBar(activity: Activity) {
        activity.window.navigationBarColor = Color.TRANSPARENT
    }

    @JvmStatic
    fun setupSystemBars(activity: Activity) {
        // Status bar first, then the navigation bar; both end transparent.
        setStatusBarTransparent(activity)
        setupNavigationBar(activity)
    }

    @JvmStatic fun applySystemBarColors(activity: Activity) = setupSystemBars(activity)

    /** Dark status bar icons, for light backgrounds. */
    @JvmStatic
    fun setLightStatusBar(activity: Activity) {
        // Only the icon appearance changes; the bar colour is left as set elsewhere.
        WindowCompat.getInsetsController(activity.window, activity.window.decorView).isAppearanceLightStatusBars = true
    }

    @JvmStatic
    fun setColor(activity: Activity, color: Int) {
        activity.window.statusBarColor = color
    }

    @JvmStatic
    fun hideActionBar(activity: Activity) {
        (activity as? AppCompatActivity)?.supportActionBar?.hide()
    }

    @JvmStatic
    fun setVisibility(view: View, visibility: Int) {
        view.visibility = visibility
    }

    /** Fades the view in after [delayMs]. */
    @JvmStatic
    fun fadeIn(view: View, delayMs: Int) {
        // Alpha drops to 0 before the view is made visible, so it doesn't show at full opacity
        // while the delay runs.
        view.alpha = 0f
        view.visibility = View.VISIBLE
        view.animate().alpha(1f).setStartDelay(delayMs.toLong()).start()
    }

    /** The ad container is shown only when an ad is put in it; it starts hidden. */
    @JvmStatic
    fun setupAd(container: View) {
        container.visibility = View.GONE
    }

    /** Widens the touch area by [horizontalDp] left/right and [verticalDp] top/bottom. */
    @JvmStatic
    fun expandTouchArea(view: View, horizontalDp: Int, verticalDp: Int) {
        // Only the horizontal extent is converted here; adjust converts the vertical one itself,
        // so verticalDp is passed on still in dp.
        val horizontalPx = horizontalDp.dpToPx(view.context)
        adjust(view, horizontalPx, verticalDp)
    }

    @JvmStatic fun expandTouchArea(view: View, dp: Int) = expandTouchArea(view, dp, dp)

    /** As [expandTouchArea], with the horizontal extent already in pixels. */
    @JvmStatic
    fun adjust(view: View, horizontalPx: Int, verticalDp: Int) {
        // A view whose parent isn't a View, or that has no parent yet, gets no delegate.
        val parent = view.parent as? View ?: return
        val verticalPx = verticalDp.dpToPx(view.context)
        // Posted so getHitRect reads the view's bounds after the pending layout pass rather than
        // before it.
        parent.post {
            val rect = Rect()
            view.getHitRect(rect)
            rect.left -= horizontalPx
            rect.right += horizontalPx
            rect.top -= verticalPx
            rect.bottom += verticalPx
            // A parent holds a single TouchDelegate, so widening another child of the same parent
            // replaces this one.
            parent.touchDelegate = TouchDelegate(rect, view)
        }
    }
}

/**
 * Extension forms for Kotlin callers: the first five set the top margin, adjustTitleBar,
 * setTopPadding and addStatusBarPadding set the top padding.
 */
fun View.fitStatusBar(extraDp: Int) = ViewUtils2.fitStatusBar(this, extraDp)
fun View.setTopMargin(extraDp: Int) = ViewUtils2.fitStatusBar(this, extraDp)
fun View.addStatusBarMargin(extraDp: Int) = ViewUtils2.fitStatusBar(this, extraDp)
fun View.addStatusBarMarginTop(extraDp: Int) = ViewUtils2.fitStatusBar(this, extraDp)
fun View.applyTopInset(extraDp: Int) = ViewUtils2.fitStatusBar(this, extraDp)
fun View.adjustTitleBar(extraDp: Int) = ViewUtils2.addStatusBarPadding(this, extraDp)
fun View.setTopPadding(extraDp: Int) = ViewUtils2.addStatusBarPadding(this, extraDp)
fun View.addStatusBarPadding(extraDp: Int) = ViewUtils2.addStatusBarPadding(this, extraDp)
fun View.expandHeight(fromHeight: Int, toHeight: Int, duration: Long) =
    ViewAnimations.expandHeight(this, fromHeight, toHeight, duration)

/**
 * Top-level forms of setStatusBarTransparent and getStatusBarHeight.
 */
fun Activity.setStatusBar() = ViewUtils2.setStatusBarTransparent(this)
fun applyStatusBarStyle(activity: Activity) = ViewUtils2.setStatusBarTransparent(activity)
fun getStatusBarHeight(context: Context): Int = ViewUtils2.getStatusBarHeight(context)
