package app.ui.result

import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.GsonUtils
import com.healthapplines.android.pedometer.R
import com.norbefen.db.entity.WeightEntity
import com.norbefen.ui.activity.bmi.BMICalculateResultActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The BMI result's share button hands a PNG of the result to a chooser through the app's FileProvider. */
@RunWith(RobolectricTestRunner::class)
class ResultShareClickListenerTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun servers() {
            stubs.server.ServerStandIn.startForApp()
        }
    }

    @Test
    fun shareSendsResultImageThroughFileProvider() {
        // The record goes to the activity as Gson JSON under "key_data"; 70 is the weight in
        // kilograms.
        val weight = WeightEntity(0, "2024-03-13", "2024-03", 70f, System.currentTimeMillis())
        val start = Intent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), BMICalculateResultActivity::class.java)
            .putExtra("key_data", GsonUtils.getGson().toJson(weight))
        // setup() takes the activity through create, start and resume, so the share button is laid
        // out and clickable.
        val activity = Robolectric.buildActivity(BMICalculateResultActivity::class.java, start).setup().get()
        activity.findViewById<android.view.View>(R.id.iv_right_menu).performClick()

        // nextStartedActivity takes the intent the click started off the shadow's queue.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/png", send.type)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("${activity.packageName}.fileprovider", uri.authority)
        // read() returns -1 on an empty stream, so a byte at or above 0 shows the provider served
        // a non-empty file.
        activity.contentResolver.openInputStream(uri)!!.use { assertTrue(it.read() >= 0) }
    }
}
