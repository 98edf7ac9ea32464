/*
 * Plays the spoken cue for one minute by building the path Fitness folder / MinuteSound / current
 * language / mimute<minute>.mp3 and passing it to the activity's sound player with EmptyCallback.
 */
package app.zalralix

import app.audio.sound.EmptyCallback
import app.prefs.LanguageUtils
import app.prefs.StorageUtils
import com.norbefen.ui.activity.fitness.FitnessGoActivity
import java.io.File

class MinuteSoundSaveAction(
    private val activity: FitnessGoActivity,
    private val minute: Int
) : () -> Unit {

    override fun invoke() {
        val player = activity.soundPlayer
        val base = StorageUtils.getFolderPath("Fitness") +
                File.separator + "MinuteSound" +
                File.separator + LanguageUtils.currentLanguage()
        player.play(base + File.separator + "mimute$minute.mp3", EmptyCallback)
    }
}
