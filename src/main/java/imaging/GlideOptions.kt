package imaging

import com.bumptech.glide.request.RequestOptions

/**
 * The request options shared by the app's image loads.
 */
object GlideOptions {
    fun defaultOptions(): RequestOptions = RequestOptions()
}
