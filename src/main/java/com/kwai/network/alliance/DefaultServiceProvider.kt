/*
 * Each call returns a new default instance. Only the resolver receives the bidRequest, and storage
 * is built from the supplied context.
 */
package com.kwai.network.alliance

import android.content.Context

class DefaultServiceProvider(@JvmField val bidRequest: BidRequest?) : ServiceProvider {

    override fun loader(): Loader {
        return DefaultLoader()
    }

    override fun resolver(): StringResolver {
        return EmptyStringProvider(bidRequest)
    }

    override fun store(): Store {
        return DefaultStore()
    }

    override fun storage(context: Context): Storage {
        return FileStorage(context)
    }
}
