package app.zalralix

import android.view.View
import app.util.date.expandHeight
import com.norbefen.databinding.ActivityZalraLixDetailBinding
import kotlin.jvm.internal.Ref

/**
 * Runs before the data panel's first draw: keeps its measured height for later toggles and
 * expands it from height 1 to that height.
 */
class LayoutHeightReader(
    private val view: View,
    private val heightHolder: Ref.IntRef,
    private val binding: ActivityZalraLixDetailBinding
) : Runnable {
    override fun run() {
        heightHolder.element = view.height
        binding.icData.root.expandHeight(1, heightHolder.element, 300)
    }
}
