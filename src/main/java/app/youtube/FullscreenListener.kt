/*
 * Contract for a player's fullscreen transitions. Entering supplies the view and a callback for
 * leaving.
 */
package app.youtube

import android.view.View
import player.view.FullscreenHelper

interface FullscreenListener {

	fun onEnterFullscreen(fullscreenView: View, exitFullscreen: FullscreenHelper.ExitCallback)

	fun onExitFullscreen()
}
