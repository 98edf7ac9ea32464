/*
 * Calls b() on host.renderListener when it is an OMAdRenderShowListener, and otherwise does
 * nothing.
 */
package ads.mediation

import com.mitavio.sdk.api.listener.OMAdRenderShowListener

class RenderShowTask (
    val host: BannerAdLoader
) {
    fun run(){
        val listener = host.renderListener
        if (listener is OMAdRenderShowListener){
            listener.b()
        }
    }

}
