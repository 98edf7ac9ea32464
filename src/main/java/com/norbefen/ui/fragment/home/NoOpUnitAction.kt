/*
 * Callback that takes no arguments and does nothing when invoked.
 */
package com.norbefen.ui.fragment.home

object NoOpUnitAction : () -> Unit {
    override fun invoke() {
    }
}
