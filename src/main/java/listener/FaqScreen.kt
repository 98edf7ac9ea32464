package listener

import androidx.core.widget.NestedScrollView

/**
 * The screen that hosts the FAQ detail pages: its scroll view and the pager whose height follows
 * the current page's content.
 */
interface FaqScreen {

    fun getScrollView(): NestedScrollView

    fun setPagerHeight(height: Int)

    /** A page measured its content; the pager takes that height. */
    fun setScrollHeight(height: Int) = setPagerHeight(height)

    /** A page shows its error view; the screen scrolls back so the title is in view. */
    fun onTitleAppear() = getScrollView().scrollTo(0, 0)
}
