/*
 * Logs Sports_Ongoing_Show and starts recording with zero arguments; CountdownSoundLoadedListener
 * passes it to the host's showWithCallback.
 */
package norlezo

import app.analytics.EventReporter
import com.norbefen.ui.activity.track.NorleZoFragment

class ShowOngoingAction(
    private val self: NorleZoFragment
) : Function0<Unit> {
    override fun invoke() {
        EventReporter.logSimpleEvent("Sports_Ongoing_Show")
        self.startRecording(0, 0L)
    }
}
