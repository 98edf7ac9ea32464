/*
 * Shows and hides one LoadingDialog per activity class, keyed by the class's full name in shared
 * maps. showLoadingExt reuses a dialog that is still referenced or builds a new one. With a
 * durationMs of zero or less it shows the dialog at once; otherwise it marks the key visible and
 * starts a coroutine that shows the dialog after the delay. dismissLoadingExt marks the key not
 * visible, cancels the pending show, dismisses a visible dialog and drops the map entry.
 */
package app.ext

import androidx.appcompat.app.AppCompatActivity
import com.project.baseres.dialog.LoadingDialog
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun AppCompatActivity.showLoadingExt(
    message: String = "",
    subMessage: String = "",
    durationMs: Long = 0
) {
    if (isFinishing) return
    // 使用Activity的完整类名作为key
    val activeActivityName = this::class.java.name

    // Only weak references are kept, so a collected dialog reads as null and a new one is built. A
    // reused dialog keeps its original messages, since message and subMessage only reach a new
    // dialog.
    var dialogRef = dialogMap[activeActivityName]
    var heldDialog = dialogRef?.get()

    try {
        if (heldDialog == null) {
            heldDialog = LoadingDialog(message, subMessage)
            dialogRef = WeakReference(
                heldDialog
            )
            dialogMap[activeActivityName] = dialogRef
        }
        if (durationMs <= 0) {
            heldDialog?.showSingle(this.supportFragmentManager)
            return
        }
    } catch (e: Exception) {
        return
    }
    visibilityMap[activeActivityName] = true
    val dialogRefRef = Ref.ObjectRef<WeakReference<LoadingDialog>>()
    dialogRefRef.element = dialogRef
    val pendingDialog = heldDialog
    // The Job is stored under the key so that dismissLoadingExt can cancel the delayed show.
    pendingShowMap[activeActivityName] = AppScopes.mainScope.launch {
        showLoadingExtCoroutine(
            durationMs,
            activeActivityName,
            this@showLoadingExt,
            dialogRefRef
        )
        // Holds the dialog strongly until the delayed show has run.
        pendingDialog?.hashCode()
    }
}

fun AppCompatActivity.dismissLoadingExt() {
    try {
        val activeActivityName = this::class.java.name
        visibilityMap[activeActivityName] = false
        pendingShowMap.remove(activeActivityName)?.cancel()
        val dialogRef = dialogMap[activeActivityName]
        val dialog = dialogRef?.get()
        if (dialog != null && dialog.isVisible) {
            dialog.dismissIfShowing()
        }
        dialogMap.remove(activeActivityName)
    } catch (e: Exception) {

    }
}

/**
 * 全局唯一Activity ID与对应的LoadingDialog弱引用映射
 */
val dialogMap = HashMap<String, WeakReference<LoadingDialog>>()
/**
 * Set to false by dismissLoadingExt. The delayed show skips only on an explicit false, so a key
 * with no entry still shows.
 */
val visibilityMap = HashMap<String, Boolean>()

private val pendingShowMap = HashMap<String, Job>()
