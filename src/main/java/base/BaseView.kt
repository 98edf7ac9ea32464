/*
 * Abstract base for views: subclasses supply a layout resource and setup logic, and two lists are
 * created lazily on first access.
 */
package base

import android.content.Context
import androidx.annotation.LayoutRes
import kotlin.LazyThreadSafetyMode

abstract class BaseView<T> {
    abstract fun setup()
    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * LazyThreadSafetyMode.NONE skips locking, so first access to these lists must come from a
     * single thread.
     */
    val items by lazy(LazyThreadSafetyMode.NONE) {
        ArrayList<T>()
    }
    val observers by lazy(LazyThreadSafetyMode.NONE) {
        ArrayList<T>()
    }

    lateinit var context: Context
}
