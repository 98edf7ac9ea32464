/*
 * Shared do-nothing action for any place that needs a () -> Unit callback.
 */
package app.ui.bmi

object HighLightClick : () -> Unit {
    override fun invoke() {
    }
}
