/*
 * Singleton callback; invoking it does nothing and returns Unit.
 */
package com.norbefen.ui.widget.fitness

object NoOpCallback : () -> Unit {
    override fun invoke(): Unit = Unit
}
