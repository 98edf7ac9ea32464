package app.zalralix

import android.graphics.Bitmap
import com.google.android.gms.maps.GoogleMap
import com.norbefen.db.SQLDatabase
import com.norbefen.ui.activity.fitness.ZalraLixDetailActivity
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Block for launch: saves a snapshot of the result's route map as a PNG, stores its path as the
 * session's trackPath (the share screen shows that image), then runs callback. The continuation
 * argument is unused.
 */
class DetailSavePathCoroutine(
    private val activity: ZalraLixDetailActivity,
    private val callback: (() -> Unit)?,
    private val map: GoogleMap,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The map can only be read on the main thread; no bitmap keeps the old path.
        val bitmap = withContext(Dispatchers.Main) {
            suspendCancellableCoroutine<Bitmap?> { cont -> map.snapshot { cont.resume(it) } }
        }
        val entity = activity.fitnessGoEntity
        if (bitmap != null && entity != null) {
            withContext(Dispatchers.IO) {
                val file = File(activity.filesDir, "Motion_" + System.currentTimeMillis() + ".png")
                file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                entity.trackPath = file.absolutePath
                SQLDatabase.getInstance().fitnessGoDao().update(entity)
            }
        }
        withContext(Dispatchers.Main) {
            callback?.invoke()
        }
    }
}
