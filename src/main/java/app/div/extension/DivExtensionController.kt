/*
 * Dispatches pre-bind, bind and unbind events for a view to each handler whose matches check
 * accepts the div, in list order. Every notify method first calls canHandle and returns without
 * calling any handler when it is false.
 */
package app.div.extension

import af.d_2
import android.view.View
import kd.l_2
import mf.e1_2

class DivExtensionController(
    val handlers: List<DivExtensionHandler>
) {

    fun notifyBeforeBind(divView: l_2, resolver: d_2, view: View, div: e1_2) {
        if (canHandle(div).not()) return
        for (handler in handlers) {
            if (handler.matches(div)) {
                handler.beforeBindView(divView, resolver, view, div)
            }
        }
    }

    fun notifyBindView(divView: l_2, resolver: d_2, view: View, div: e1_2) {
        if (canHandle(div).not()) return
        for (handler in handlers) {
            if (handler.matches(div)) {
                handler.bindView(divView, resolver, view, div)
            }
        }
    }

    fun canHandle(div: e1_2): Boolean {
        // False when div.l() is null or empty, or when no handlers are registered.
        return div.l()?.isNotEmpty() == true && handlers.isNotEmpty()
    }

    fun notifyUnbindView(divView: l_2, resolver: d_2, view: View, div: e1_2) {
        if (canHandle(div).not()) return
        for (handler in handlers) {
            if (handler.matches(div)) {
                handler.unbindView(divView, resolver, view, div)
            }
        }
    }
}
