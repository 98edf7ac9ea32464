package app.home.callbacks

import com.norbefen.databinding.FragmentStepBinding
import com.norbefen.ui.widget.BounceScrollView

/**
 * Scrolls the step list back to the top.
 */
class ScrollToTopRunnable(
    private val scrollView: BounceScrollView,
    private val binding: FragmentStepBinding
) : Runnable {

    override fun run() {
        // Called from a pre-draw listener, so layout is done before scrolling.
        binding.viewScroll.smoothScrollTo(0, 0)
    }
}
