/*
 * Callback taking age and weight that ignores age and submits a task built from weight and items
 * to the Facebook SDK executor. Any exception from submitting the task is discarded.
 */
package event.data

import androidx.media3.exoplayer.video.f_2
import com.facebook.internal.Utility
import com.facebook.FacebookSdk

class WeightInputListener(val items:List<Map<String,Any?>>) : Function2<String, Int, Unit> {
    override fun invoke(age: String, weight: Int) {
        // reads the static field, which initializes the class
        Utility
        val runnable = f_2(1,weight,items)
        try {
            FacebookSdk.getExecutor().execute(runnable)
        } catch (ignored: Exception) {
        }
    }
}
