package com.frame.work.base.viewmodel

import androidx.lifecycle.ViewModel

/**
 * Common parent of the app's view models; activities and fragments create theirs from the type
 * argument they declare.
 */
open class BaseViewModel : ViewModel()
