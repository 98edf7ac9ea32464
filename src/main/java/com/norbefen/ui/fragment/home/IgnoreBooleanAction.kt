/*
 * Callback that accepts a Boolean result and discards it.
 */
package com.norbefen.ui.fragment.home

object IgnoreBooleanAction : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
    }
}
