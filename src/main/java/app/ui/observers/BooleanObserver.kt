package app.ui.observers

import androidx.lifecycle.Observer

import app.ext.LoadingDialogManager

import com.frame.work.base.activity.BaseVmActivity

class BooleanObserver(private val activity: BaseVmActivity<*>) : Observer<Boolean> {
    /**
     * Dismisses the loading dialog whether isShow is true or false.
     */
    override fun onChanged(isShow: Boolean) {
        LoadingDialogManager.dismissLoadingExt(activity)
    }


}
