/*
 * Runs when a SoundPool sample finishes loading. It plays the sample once, unloads it and logs the
 * countdown event, then hands ShowOngoingAction to a host that implements TrackActionListener.
 */
package norlezo

import app.analytics.EventReporter
import android.media.SoundPool
import com.norbefen.ui.activity.track.NorleZoFragment
import android.util.Log
import logging.Logger

class CountdownSoundLoadedListener(
    private val self: NorleZoFragment
) : Function2<SoundPool, Int, Unit> {
    override fun invoke(soundPool: SoundPool, sampleId: Int) {
        val soundHelper = self.soundPlayer
        // Both channels play at volume 1f, with no loop and normal rate; volumeFraction is only
        // logged, never applied.
        soundHelper.soundPool.play(sampleId, 1f, 1f, 0, 0, 1f)
        Logger.log(Log.ERROR, "SoundHelper Volume:" + soundHelper.volumeFraction, "SoundHelper", false)

        // Unloading right after play means each load serves a single playback.
        self.soundPlayer.soundPool.unload(sampleId)
        EventReporter.logSimpleEvent("Sports_Countdown_Show")
        self.hostActivity().let { if (it is TrackActionListener) it.showWithCallback(
            ShowOngoingAction(self)
        ) }
    }
}
