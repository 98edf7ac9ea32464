package callbacks

import app.analytics.EventReporter

import android.content.pm.PackageManager
import android.view.View

import androidx.activity.result.ActivityResultCallback
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import app.billing.PurchaseQueryTask

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.norbefen.ui.activity.fitness.TrainFitnessReadyActivity
import com.norbefen.ui.activity.train.TrainDetailActivity
import com.norbefen.ui.activity.weather.WeatherParticularsActivity
import com.norbefen.ui.fragment.train.TrainFragment
import com.norbefen.ui.viewmodel.TrainModel


import java.util.concurrent.CountDownLatch

import location.LocationHelper

import logging.Logger


/**
 * Forwards the callbacks of all implemented listener interfaces to the wrapped target object.
 * Each override casts `target` to the type its callback belongs to; a target of another type
 * throws ClassCastException. The library and ad-SDK callbacks the shrinker merged into this class
 * are not part of the app and are left out.
 */
class CallbackDispatcher(@JvmField val target: Any) :
    Continuation<Any?, Any?>, PurchasesResponseListener, ActivityResultCallback<Boolean?>, OnItemClickListener {

    /**
     * `granted` is not used; the permission is checked again directly.
     */
    override fun onActivityResult(granted: Boolean?) {
        val activity = target as WeatherParticularsActivity
        EventReporter.logSimpleEvent("Location")
        // Not granted and no rationale to show counts as permanently denied; then nothing happens.
        val permanentlyDenied = ContextCompat.checkSelfPermission(
            activity,
            "android.permission.ACCESS_COARSE_LOCATION"
        ) != PackageManager.PERMISSION_GRANTED &&
            !ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.ACCESS_COARSE_LOCATION")
        if (!permanentlyDenied) {
            if (ContextCompat.checkSelfPermission(
                    activity,
                    "android.permission.ACCESS_COARSE_LOCATION"
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                LocationHelper.requestLocation(activity, true)
            } else {
                // Still not granted but askable again: only logged, no location request.
                Logger.log(7, "LocationPermissionDialog \u6743\u9650\u672a\u5f00\u542f", null, false)
            }
        }
    }

    override fun onQueryPurchasesResponse(result: BillingResult, purchases: MutableList<Purchase>) {
        val query = target as PurchaseQueryTask
        val responseCode = result.responseCode
        // Passes the response code and purchases on with the query's product type.
        query.listener.onResult(responseCode, purchases, query.productType)
    }

    override fun then(task: Task<Any?>): Any? {
        // Only the latch is counted down; the task's result is ignored and null returned.
        val latch = target as CountDownLatch
        latch.countDown()
        return null
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val fragment = target as TrainFragment
        EventReporter.report("Workout_Course_Click")
        // A course with no entity makes the click do nothing beyond the report.
        val item = adapter.data[position] as TrainModel.TrainCourseData
        val course = item.entity
        if (course != null) {
            // Type 2 opens the fitness ready screen; every other type opens the detail screen.
            if (course.type == 2) {
                val activity = fragment.hostActivity
                TrainFitnessReadyActivity.Launcher.start(course.id, activity)
            } else {
                TrainDetailActivity.start(fragment.hostActivity, course.id, TrainDetailActivity.TrainSource.Train)
            }
        }
    }
}
