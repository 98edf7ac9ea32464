/*
 * Exposes a single untyped LiveData for user info, with no logic.
 */
package com.norbefen.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.frame.work.base.viewmodel.BaseViewModel

class LoginViewModel :BaseViewModel() {
    val userInfoLiveData = MutableLiveData<Any>()
}
