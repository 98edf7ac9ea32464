package com.frame.work.callback.livedata.event

import androidx.lifecycle.MutableLiveData

/**
 * LiveData for one-off events such as a network state change: callers set value and observe it
 * like any MutableLiveData.
 */
class EventLiveData<T> : MutableLiveData<T>()
