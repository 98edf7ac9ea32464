package res

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils

/**
 * Strings and colours read through the application context.
 */
object AppResources {
    fun getString(@StringRes id: Int): String = Utils.getApp().getString(id)

    fun getColor(@ColorRes id: Int): Int = ContextCompat.getColor(Utils.getApp(), id)
}
