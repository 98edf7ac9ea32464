/*
 * Builds the share preview pager from snapshots of the activity's page views. run() fades the
 * pager in and draws the data page and the map page into bitmaps. It also draws the full long-data
 * scroll content, wraps each bitmap in a ShareItemFragment, stores the list on the activity and
 * hands it to a pager adapter. The bitmaps come from the live views, so this must run after they
 * have a size. A data or map view that has no size yet gives a null bitmap.
 */
package app.fitness.sharepreview

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.norbefen.databinding.ActivityZalraLixShareBinding
import com.norbefen.ui.activity.fitness.share.PageChangeListener
import com.norbefen.ui.activity.fitness.share.ZalraLixShareActivity
import com.norbefen.ui.activity.fitness.share.item.ResultShareDataFragment
import com.norbefen.ui.activity.fitness.share.item.ResultShareLongDataFragment
import com.norbefen.ui.activity.fitness.share.item.ResultShareMapFragment
import com.norbefen.ui.activity.fitness.share.item.ShareItemFragment
import com.norbefen.util.ext.FragmentListPagerAdapter
import dimens.DensityUtils

class FitnessShareSetupTask(
    private val binding: ActivityZalraLixShareBinding,
    private val activity: ZalraLixShareActivity,
    private val dataFragment: ResultShareDataFragment,
    dataBitmapHeight: Double,
    private val mapFragment: ResultShareMapFragment,
    private val longDataFragment: ResultShareLongDataFragment
) : Runnable {

    override fun run() {
        ObjectAnimator.ofPropertyValuesHolder(binding.viewPager, PropertyValuesHolder.ofFloat("alpha", 0F, 1f)).apply {
            duration = 300
            start()
        }

        // The list order sets the page order: data, map, then long data.
        val dataList = arrayListOf<ShareItemFragment>(
            ShareItemFragment(createViewBitmap(dataFragment.binding.clRoot)),
            ShareItemFragment(createViewBitmap(mapFragment.binding.clRoot)),
            ShareItemFragment(createScrollViewBitmap(longDataFragment.binding.scrollView)),
        )

        activity.shareItemFragments = dataList
        binding.viewPager.run {
            // The adapter is given the same list object that was just stored on the activity.
            val transFragmentPagerAdapter = FragmentListPagerAdapter(
                activity.shareItemFragments as ArrayList<Fragment>,
                activity.supportFragmentManager
            )
            adapter = transFragmentPagerAdapter
            // A limit of 3 keeps all three pages alive, so swiping does not recreate them.
            offscreenPageLimit = 3

            // Converts 24 dp to pixels for this screen and uses it as the gap between pages.
            val margin = DensityUtils.dpToPx(24, activity)
            pageMargin = margin
            addOnPageChangeListener(PageChangeListener(activity))
        }
    }

    // Draws the view into a bitmap; null when it has no size yet or drawing fails
    private fun createViewBitmap(view: View): Bitmap? {
        return try {
            // A view that has not been laid out has width or height 0, and createBitmap rejects
            // zero sizes, so null is returned instead.
            if (view.width != 0 && view.height != 0) {
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                view.draw(Canvas(bitmap))
                bitmap
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }

    // Draws the whole scroll content, not just the visible part, into one bitmap
    private fun createScrollViewBitmap(nestedScrollView: NestedScrollView): Bitmap {
        // Each child is measured at the scroll view's width with unbounded height, so the sum is
        // the full content height, not the visible one. For example, children of 800 and 400 px
        // give a 1200 px bitmap.
        var height = 0
        for (i in 0 until nestedScrollView.childCount) {
            val child = nestedScrollView.getChildAt(i)
            child.measure(
                View.MeasureSpec.makeMeasureSpec(nestedScrollView.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            height += child.measuredHeight
        }
        val bitmap = Bitmap.createBitmap(nestedScrollView.width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        for (i in 0 until nestedScrollView.childCount) {
            val child = nestedScrollView.getChildAt(i)
            // Each child is laid out at the origin and drawn, then the canvas moves down by its
            // height so the next child is drawn below it.
            child.layout(0, 0, child.measuredWidth, child.measuredHeight)
            child.draw(canvas)
            canvas.translate(0f, child.measuredHeight.toFloat())
        }
        return bitmap
    }
}
