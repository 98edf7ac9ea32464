/*
 * A clickable text span that asks the system to exempt the app from battery optimization, or shows
 * a toast if the app is already exempt.
 */
package app.ui.delegate

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.PowerManager
import android.provider.Settings
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.healthapplines.android.pedometer.R

class BatteryOptimizationSpan(private val context: Context) : ClickableSpan() {
    override fun onClick(widget: View) {
        val powerManager = ContextCompat.getSystemService(context, PowerManager::class.java)
        // A null PowerManager makes the comparison false, so the request screen is opened.
        if (powerManager?.isIgnoringBatteryOptimizations(context.packageName) == true) {
            ToastUtils.showShort(Utils.getApp().getString(R.string.App_Widgets22))
        } else {
            val intent = Intent()
            intent.action = Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
            // The package: URI tells the system dialog which app the request is for.
            intent.data = Uri.parse("package:${context.packageName}")
            context.startActivity(intent)
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        // Because super is not called, the default link colour is not applied either.
        ds.isUnderlineText = false
    }

}
