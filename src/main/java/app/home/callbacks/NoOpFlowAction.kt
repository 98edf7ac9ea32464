/*
 * Event callback that accepts any AppEvent and does nothing with it.
 */
package app.home.callbacks

import eventbus.AppEvent

internal object NoOpFlowAction : (AppEvent) -> Unit {
    override fun invoke(event: AppEvent) {}
}
