package wheel

import com.norbefen.ui.widget.WheelView

/** Posted to a wheel so that it moves to position once its data is in place. */
class ScrollToItem(private val wheelView: WheelView, private val position: Int) : Runnable {
    override fun run() {
        wheelView.setSelectedItemPosition(position, false)
    }
}
