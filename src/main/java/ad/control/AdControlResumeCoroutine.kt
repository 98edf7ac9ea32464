/*
 * After a 300 ms pause, finishes the activity on top of ActivityStack, unless there is none or its
 * class name contains the second dot-separated segment of MainActivity's qualified name.
 */
package ad.control

import activity.tracker.ActivityStack
import com.norbefen.ui.activity.main.MainActivity
import kotlinx.coroutines.delay

internal class AdControlResumeCoroutine {
    suspend fun run() {
        delay(300)
        val topActivity=ActivityStack.getTopActivity() ?: return
        // 获取栈顶Activity
        if (topActivity.javaClass.name.contains(MainActivity::class.java.name.split(".")[1])){
            return
        }
        ActivityStack.getTopActivity()?.finish()
    }
}
