/*
 * An observer that calls activity.dismissLoadingExt() on every emitted value, ignoring whether it
 * is true or false.
 */
package app.ui.observers

import androidx.lifecycle.Observer

import app.ext.dismissLoadingExt

import com.frame.work.base.activity.BaseVmActivity

class BooleanObserver(private val activity: BaseVmActivity<*>) : Observer<Boolean> {
    override fun onChanged(isShow: Boolean) {
        activity.dismissLoadingExt()
    }


}
