/*
 * Singleton listener that accepts IgnoredEvent and does nothing with it.
 */
package app.home.callbacks

import eventbus.IgnoredEvent

object NoOpEventListener : (IgnoredEvent) -> Unit {
    override fun invoke(it: IgnoredEvent) { }
}
