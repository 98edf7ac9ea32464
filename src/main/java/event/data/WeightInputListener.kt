package event.data

import androidx.media3.exoplayer.video.f_2
import com.facebook.internal.g0_2
import executor.ExecutorProvider

class WeightInputListener(val items:List<Map<String,Any?>>) : Function2<String, Int, Unit> {
    override fun invoke(age: String, weight: Int) {
        // reads the static field, which initializes the class
        g0_2.a
        val runnable = f_2(1,weight,items)
        try {
            // Any exception while scheduling is swallowed, so invoke returns normally even when
            // the runnable never runs.
            ExecutorProvider.getExecutor().execute(runnable)
        } catch (ignored: Exception) {
        }
    }
}
