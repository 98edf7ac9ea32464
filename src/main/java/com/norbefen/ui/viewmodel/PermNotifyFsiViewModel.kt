/*
 * Declares a view model with no members of its own beyond BaseViewModel.
 */
package com.norbefen.ui.viewmodel

import com.frame.work.base.viewmodel.BaseViewModel

class PermNotifyFsiViewModel : BaseViewModel() {
}
