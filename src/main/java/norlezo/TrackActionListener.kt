/*
 * Contract for something that is shown with a callback and can later be hidden.
 */
package norlezo

interface TrackActionListener {
    fun showWithCallback(callback:()->Unit)
    fun hide()
}
