/*
 * Declares a single no-argument callback, onUpdate, that implementers provide.
 */
package app.touch

interface UpdateListener {
    fun onUpdate()
}
