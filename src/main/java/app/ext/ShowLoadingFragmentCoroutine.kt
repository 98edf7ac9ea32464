/*
 * Fragment form of the delayed loading show. After durationMs it switches to the main thread and
 * applies the same visibility and activity checks as the activity form. It then shows the dialog
 * through the fragment's parent fragment manager instead of the activity's.
 */
package app.ext

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.project.baseres.dialog.LoadingDialog
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun showLoadingFragmentCoroutine(
    durationMs: Long,
    toString: String,
    currentActivity: FragmentActivity,
    dialogRefRef: Ref.ObjectRef<WeakReference<LoadingDialog>>,
    currentFragment: Fragment
) {
    delay(durationMs)
    withContext(Dispatchers.Main) {
        if (visibilityMap[toString] != false &&
            !currentActivity.isFinishing &&
            !currentActivity.isDestroyed
        ) {
            // parentFragmentManager throws if the fragment is no longer attached, and the catch
            // swallows that along with any failure to show.
            try {
                dialogRefRef.element?.get()?.let {
                    it.showSingle(currentFragment.parentFragmentManager)
                }
            } catch (e: Exception) {
            }
        }
    }
}
