/*
 * Runs the delayed half of showLoadingExt. It suspends for durationMs, then shows the weakly held
 * dialog on the main thread. The show is skipped when the key is marked false, the activity is
 * finishing or destroyed, or the dialog was collected.
 */
package app.ext

import androidx.appcompat.app.AppCompatActivity
import com.project.baseres.dialog.LoadingDialog
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun showLoadingExtCoroutine(
    durationMs: Long,
    toString: String,
    currentActivity: AppCompatActivity,
    dialogRefRef: Ref.ObjectRef<WeakReference<LoadingDialog>>
) {
    delay(durationMs)
    // The caller launches this on the IO scope, so the switch to the main thread is needed for the
    // fragment transaction.
    withContext(Dispatchers.Main) {
        if (visibilityMap[toString] != false &&
            !currentActivity.isFinishing &&
            !currentActivity.isDestroyed
        ) {
            try {
                dialogRefRef.element?.get()?.let {
                    it.showSingle(currentActivity.supportFragmentManager)
                }
            } catch (e: Exception) {
            }
        }
    }
}
