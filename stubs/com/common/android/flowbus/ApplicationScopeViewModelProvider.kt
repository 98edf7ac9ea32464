// Stand-in for com.common.android.flowbus (not served): the app-wide owner of the event bus.
package com.common.android.flowbus

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Keeps view models that live as long as the process; the app uses it for the one EventBusCore.
 */
object ApplicationScopeViewModelProvider : ViewModelStoreOwner {
    private val store = ViewModelStore()

    override val viewModelStore: ViewModelStore
        get() = store

    private val provider by lazy { ViewModelProvider(store, ViewModelProvider.NewInstanceFactory()) }

    @JvmStatic
    fun getViewModel(): EventBusCore = provider.get(EventBusCore::class.java)
}
