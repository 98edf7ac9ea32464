/*
 * Sound-load callback that plays nothing: it ignores the sample and only hands OngoingShowAction
 * to a host that implements TrackActionListener.
 */
package norlezo

import android.media.SoundPool
import com.norbefen.ui.activity.track.NorleZoFragment

class SoundSkipListener(
    private val fragment: NorleZoFragment
) : Function2<SoundPool, Int, Unit> {
    override fun invoke(soundPool: SoundPool, sampleId: Int) {
        fragment.hostActivity().let {
            if (it is TrackActionListener) {
                it.showWithCallback(OngoingShowAction(fragment))
            }
        }
    }
}
