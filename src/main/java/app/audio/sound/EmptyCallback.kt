/*
 * A stateless no-op callback, for callers that need no completion notice.
 */
package app.audio.sound

object EmptyCallback: () -> Unit {
    override fun invoke() {}
}
