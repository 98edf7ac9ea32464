/*
 * Supplier that returns a new, empty ArrayList on every call.
 */
package app.repository

object NoopCallback : () -> ArrayList<Any?> { override fun invoke(): ArrayList<Any?> = ArrayList<Any?>() }
