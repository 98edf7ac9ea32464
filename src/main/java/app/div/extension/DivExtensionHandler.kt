/*
 * Contract for a div extension: matches gates the other callbacks, preprocess and beforeBindView
 * default to no-ops, and bindView and unbindView must be implemented.
 */
package app.div.extension

import af.d_2
import android.view.View
import kd.l_2
import mf.e1_2

interface DivExtensionHandler {

    fun matches(div: e1_2): Boolean

    fun preprocess(div: e1_2, expressionResolver: d_2) {}

    fun beforeBindView(divView: l_2, expressionResolver: d_2, view: View, div: e1_2) {}

    fun bindView(divView: l_2, expressionResolver: d_2, view: View, div: e1_2)

    fun unbindView(divView: l_2, expressionResolver: d_2, view: View, div: e1_2)

}
