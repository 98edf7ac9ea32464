/*
 * Callback that takes no arguments and does nothing when invoked.
 */
package com.norbefen.ui.fragment.home

object EmptyUnitAction : () -> Unit {
    override fun invoke() {
    }
}
