/*
 * Shared no-argument action whose invocation does nothing at all.
 */
package com.norbefen.ui.widget.fitness

object NoOpAction : () -> Unit {
    override fun invoke(): Unit = Unit
}
