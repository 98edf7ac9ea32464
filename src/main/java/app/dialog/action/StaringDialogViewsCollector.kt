package app.dialog.action

import android.view.View
import com.norbefen.ui.dialog.StaringDialog

/**
 * The five star views of the rating dialog, first to last. Empty before the binding exists.
 */
class StaringDialogViewsCollector(private val dialog: StaringDialog) : () -> List<View> {
    override fun invoke(): List<View> {
        val binding = dialog.binding ?: return emptyList()
        return listOf(binding.ivStar1, binding.ivStar2, binding.ivStar3, binding.ivStar4, binding.ivStar5)
    }
}
