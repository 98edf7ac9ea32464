/*
 * Adapts one target object to many unrelated callback interfaces: each override casts the
 * constructor's target to the type that callback belongs to and hands the arguments to it, usually
 * through a method or static helper on that type. The target is the only state, so an instance
 * works only for the callbacks that match its target's type, and any other override would throw
 * ClassCastException. Several interfaces declare members with the same name, so the overloads of
 * a, c and then differ only in their parameter lists.
 */
package callbacks

import app.analytics.EventReporter

import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Canvas
import android.os.Bundle
import android.view.View

import androidx.activity.result.ActivityResultCallback
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import app.billing.PurchaseQueryTask

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.scheduler.RequirementsWatcher
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.navigation.NavigationView
import com.my.target.ads.BaseInterstitialAd
import com.my.target.g4_2
import com.my.target.q_2
import com.my.target.t4_2
import com.my.target.w5_2
import com.my.target.y5_2
import com.my.target.z0_2
import com.my.tracker.obfuscated.u_2
import com.norbefen.ui.activity.fitness.TrainFitnessReadyActivity
import com.norbefen.ui.activity.train.TrainDetailActivity
import com.norbefen.ui.activity.weather.WeatherParticularsActivity
import com.norbefen.ui.fragment.train.TrainFragment
import com.norbefen.ui.viewmodel.TrainModel

import listeners.p_2

import java.util.concurrent.CountDownLatch

import location.LocationHelper

import logging.Logger

import tracking.Tracker

/**
 * Forwards the callbacks of all implemented listener interfaces to the wrapped target object.
 */
class CallbackDispatcher(@JvmField val target: Any) :
    h3.b_2.a_2<Any?>, p_2.a_2<Any?, Any?>, RequirementsWatcher.Listener, CanvasCompat.CanvasOperation,
    l4.a_2, Continuation<Any?, Any?>, SuccessContinuation<Any?, Any?>, com.my.target.l_2.b_2,
    com.my.target.d_2.a_2, z0_2.a_2, y5_2.b_2.a_2, com.my.tracker.obfuscated.p_2.c,
    PurchasesResponseListener, ActivityResultCallback<Boolean?>, u0.b_2 {

    override fun a() {
        y5_2.g(target as y5_2)
    }

    /**
     * Reads column 0 as an int id and column 1 as a string for every remaining row, starting from
     * the cursor's current position, and passes each pair to the target's d method with
     * MESSAGE_TOO_OLD. The cursor is not closed here.
     */
    override fun apply(o: Any?): Any? {
        val store = target as p_2
        val cursor = o as Cursor
        // Every event in the cursor is reported as dropped for being too old
        while (cursor.moveToNext()) {
            val id = cursor.getInt(0)
            val name = cursor.getString(1)
            store.d(id, c3.c.a_2.MESSAGE_TOO_OLD, name)
        }
        return null
    }

    override fun c() {
        (target as w5_2.e_2).a()
    }

    override fun execute(): Any? {
        return (target as g3.c).c()
    }

    /**
     * The granted argument is not read; the coarse location permission is checked again instead.
     * If it is missing and no rationale would be shown, only the tracking call happens. If it is
     * held, a location request starts. If it is missing but a rationale would be shown, only a log
     * line is written.
     */
    override fun onActivityResult(granted: Boolean?) {
        val activity = target as WeatherParticularsActivity
        Tracker.track("Location", null)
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
                Logger.log(7, "LocationPermissionDialog \u6743\u9650\u672a\u5f00\u542f", null, false)
            }
        }
    }

    /**
     * Passes the billing response code and purchases through unchanged and adds the product type
     * stored on the query task.
     */
    override fun onQueryPurchasesResponse(result: BillingResult, purchases: MutableList<Purchase>) {
        val query = target as PurchaseQueryTask
        val responseCode = result.responseCode
        query.listener.onResult(responseCode, purchases, query.productType)
    }

    override fun onRequirementsStateChanged(requirementsWatcher: RequirementsWatcher, notMetRequirements: Int) {
        DownloadManager.a(target as DownloadManager, requirementsWatcher, notMetRequirements)
    }

    override fun run(canvas: Canvas) {
        NavigationView.a(target as NavigationView, canvas)
    }

    /**
     * Counts the latch down without looking at the task, so a thread waiting on the latch is
     * released whether the task succeeded or failed.
     */
    override fun then(task: Task<Any?>): Any? {
        val latch = target as CountDownLatch
        latch.countDown()
        return null
    }

    override fun a(context: Context) {
        t4_2.a(target as t4_2, context)
    }

    /**
     * The click position indexes the adapter's data list. A course of type 2 opens the fitness
     * ready screen, and any other type opens the detail screen with the Train entry type. An item
     * without a course only gets the click report.
     */
    override fun c(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val fragment = target as TrainFragment
        EventReporter.report("Workout_Course_Click")
        val item = adapter.data[position] as TrainModel.TrainCourseData
        val course = item.trainCourse
        if (course != null) {
            if (course.type == 2) {
                val activity = fragment.hostActivity
                TrainFitnessReadyActivity.start(course.id, activity)
            } else {
                TrainDetailActivity.start(fragment.hostActivity, course.id, TrainDetailActivity.EntryType.Train)
            }
        }
    }

    override fun then(o: Any?): Task<Any?> {
        val config = target as n5.e_2
        val fetchedTask: Task<o5.f_2> = config.d.b()
        val activatedTask: Task<o5.f_2> = config.e.b()
        // whenAllComplete finishes once both tasks finish, failed ones included, so the
        // continuation built from both tasks runs on config.c either way. The incoming argument is
        // not used.
        val allComplete = Tasks.whenAllComplete(fetchedTask, activatedTask)
        val activation = g3.k_2(config, fetchedTask, 3, activatedTask)
        return allComplete.continueWithTask(config.c, activation)
    }

    override fun a(response: q_2, error: com.my.target.m) {
        (target as BaseInterstitialAd).handleResult(response as g4_2, error)
    }

    override fun a(list: List<*>) {
        (target as u_2).b(list)
    }

    override fun a(bundle: Bundle) {
        (target as j4.a_2).a.a(bundle)
    }
}
