package rating

import app.prefs.AppPreferences
import app.util.date.MmkvHolder

/** Rating state: once the user has rated (or closed the rating), the score guide is not shown again. */
object PushState {

    fun markRated() {
        AppPreferences.isShowScoreGuide = false
        MmkvHolder.putBoolean("key_is_show_score_guide", false, true)
    }
}
