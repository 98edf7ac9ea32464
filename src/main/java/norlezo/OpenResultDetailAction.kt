/*
 * Posts the motion state, then opens the result detail screen for the current session with
 * StopServiceAction as its callback.
 */
package norlezo

import com.norbefen.ui.activity.fitness.ZalraLixDetailActivity
import com.norbefen.ui.activity.track.NorleZoFragment
import com.norbefen.ui.activity.track.StopServiceAction
import com.norbefen.ui.viewmodel.TrackViewModel

class OpenResultDetailAction(
    private val fragment: NorleZoFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.postMotionState()
        // currentGo!! throws if no session is set, and the cast throws if viewModel is not a
        // TrackViewModel.
        ZalraLixDetailActivity.ResultLauncher.start(fragment.hostActivity(), (fragment.viewModel as TrackViewModel).currentGo!!, forceShow = false, placeId = "Sport_Complete", function = StopServiceAction(fragment))
    }
}
