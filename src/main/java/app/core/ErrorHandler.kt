/*
 * A true answer makes handleRequest repeat a call after retries run out.
 */
package app.core

interface ErrorHandler<T> {
    fun handleError(error: Exception): Boolean?
}
