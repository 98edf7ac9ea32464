/*
 * Shows one heart-rate reading so the user can review it, change its activity status and save it,
 * either as a fresh measurement passed in by bpm or as a stored record loaded by cid. initView
 * reads the intent extras, loads the record when needed and wires the delete, save and profile
 * controls. updateStatusViews redraws the status picker and the zone-coloured bpm every time the
 * status changes. initObservers reacts to the view model's save and delete results by posting a
 * HeartRateChangedEvent and then opening the result or finishing. onBackPressed asks for
 * confirmation before leaving an existing record whose status was changed.
 */
package com.norbefen.ui.activity.heartrate

import ad.control.AdControl
import app.analytics.EventReporter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.ui.bmi.BirthDateClickAction
import app.ui.bmi.GenderPickClickAction
import app.ui.bmi.OptionPickerAction
import ad.callback.AdCallbackWrapper
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.frame.work.base.Ktx
import com.healthapplines.android.pedometer.R
import com.norbefen.db.entity.HeartRateEntity
import com.norbefen.databinding.ActivityHeartRateRecordDetailsBinding
import com.norbefen.ui.base.ToolbarActivity
import com.norbefen.ui.dialog.CommonTipDialog
import com.norbefen.ui.dialog.PermissionGuideDialog
import com.norbefen.ui.viewmodel.HeartRateRecordDetailsModel
import app.coroutines.saveHeartRate
import app.event.HeartRateChangedEvent
import app.ext.bind
import heartrate.callback.OpenResultRunnable
import heartrate.callback.PermissionGuideCallback
import heartrate.callback.RecordDeleteDialogAction
import heartrate.callback.RunnableInvokeAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import notification.push.NotificationHelper
import app.repository.HeartRateZones
import app.network.UserCenter
import app.util.date.DateUtils
import app.util.date.MmkvHolder

class HeartRateRecordDetailsActivity : ToolbarActivity<HeartRateRecordDetailsModel>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * label is the value sent as the "From" parameter of the edit-page analytics event.
     */
    enum class OpenFrom(val label: String) {
        HISTORY("History"),
        LIST("List"),

        Measure("Measure"),
        Result("Result")
    }

    object Launcher {
        /**
         * The source travels as a Serializable extra, which initView reads back with
         * getSerializableExtra.
         */
        fun start(context: AppCompatActivity, cid: Long, openFrom: OpenFrom) {
            val intent = Intent(context, HeartRateRecordDetailsActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra("extra_key_cid", cid)
            intent.putExtra("extra_key_from", openFrom)
            context.startActivity(intent)
        }
    }


    /**
     * Set only when an existing record is loaded, so it stays null for fresh measurements and
     * onBackPressed then never asks for confirmation.
     */
    var initialStatus: HeartRateZones.ActivityStatus? = null
    var status = HeartRateZones.ActivityStatus.SITTING
    var bpmValue: Int = 0
    var hrvValue: Double = 0.0
    var isEditMode = false
    var openFrom = OpenFrom.LIST

    lateinit var binding: ActivityHeartRateRecordDetailsBinding

    override fun createContentView(): View {
        // binding is assigned before delegating to super because createBodyView returns
        // binding.root and needs it initialised.
        binding = ActivityHeartRateRecordDetailsBinding.inflate(layoutInflater)
        return super.createContentView()
    }

    override fun createBodyView() = binding.root

    override fun getToolbarColor() = R.color.c1_1_start

    override fun initView(savedInstanceState: Bundle?) {
        // This local shadows the field, and -1 marks a missing bpm. The field is written only
        // inside the coroutine below.
        var bpmValue = intent.getIntExtra("extra_key_bpm_value", -1)
        hrvValue = intent.getDoubleExtra("extra_key_hrv_value", 0.0)
        val id = intent.getLongExtra("extra_key_cid", -1L)
        // A cid extra of -1 means no stored record. With neither a bpm nor a cid there is nothing
        // to show, so the screen closes at once.
        isEditMode = id != -1L
        if (bpmValue == -1 && id == -1L) {
            finish()
            return
        }

        val fromObject = intent.getSerializableExtra("extra_key_from")
        // An absent or unexpected extra leaves openFrom at LIST.
        if (fromObject is OpenFrom) {
            openFrom = fromObject
        }

        if (isEditMode) {
            val pair = "From" to openFrom.label
            EventReporter.logEvent2("HR_EditePage_Show", pair)
        } else {
            EventReporter.logSimpleEvent("HR_MeasureResult_Show")
        }

        removeElevation(0F)

        var entity: HeartRateEntity? = null
        lifecycleScope.launch {
            // A passed bpm takes precedence even if a cid is also present. For example, bpm 72
            // with cid -1 shows 72 as SITTING, keeps the delete button hidden and stamps the
            // current time.
            if (bpmValue != -1) {
                this@HeartRateRecordDetailsActivity.bpmValue = bpmValue
                status = HeartRateZones.ActivityStatus.SITTING
            } else {
                // The delete button is shown only for stored records. Confirming the dialog hands
                // the cid to RecordDeleteDialogAction.
                binding.tvDelete.run {
                    visibility = View.VISIBLE
                    bind {
                        EventReporter.logSimpleEvent("HR_EditePage_Delete_Click")
                        val dialog = CommonTipDialog(
                            Ktx.app.getString(R.string.App_DeleteDialoge_Title),
                            Ktx.app.getString(R.string.App_DeleteDialoge_Content),
                            null
                        )
                        dialog.onConfirmCallback = RecordDeleteDialogAction(this@HeartRateRecordDetailsActivity, id)
                        dialog.confirmText = Ktx.app.getString(R.string.step_count_Confirm)
                        dialog.onCancelCallback = { }
                        dialog.closeText = Ktx.app.getString(R.string.App_Cancel)
                        dialog.onDismissCallback = null
                        dialog.show(supportFragmentManager, "")
                    }
                }

                // The captured var is copied into a val below so it can be smart-cast after the
                // null check.
                entity = withContext(Dispatchers.IO) {
                    viewModel.queryByCidEffective(id)
                }
                val queryEffectiveByCid = entity
                if (queryEffectiveByCid == null) {
                    finish()
                    return@launch
                }
                this@HeartRateRecordDetailsActivity.bpmValue = queryEffectiveByCid.bmpValue
                // The stored status code is mapped back to an enum entry. A record whose code
                // matches no entry closes the screen rather than showing a wrong status.
                val queryStatus = HeartRateZones.ActivityStatus.values()
                    .firstOrNull { it.code == queryEffectiveByCid.bmpStatus }
                if (queryStatus == null) {
                    finish()
                    return@launch
                }
                status = queryStatus
                initialStatus = queryStatus
            }

            val measureAttr = binding.measureAttr
            measureAttr.binding.run {
                gender.text = measureAttr.context.getString(UserCenter.getGuideTextRes())
                gender.bind(GenderPickClickAction(this, measureAttr))

                age.text = measureAttr.context.getString(R.string.App_Age1) + ": " + UserCenter.getAge()
                age.bind(BirthDateClickAction(this, measureAttr))
            }
            // Stored records show their own add time. New measurements have no entity and fall
            // back to now.
            binding.timeText.text = DateUtils.formatTimestamp(entity?.addTimeStamp ?: System.currentTimeMillis(), "yyyy-MM-dd HH:mm")
            binding.tvSave.bind {
                if (isEditMode) {
                    EventReporter.logSimpleEvent("HR_EditePage_Save_Click")
                } else {
                    EventReporter.logSimpleEvent("HR_MeasureResult_Save_Click")
                }
                // Values are taken at click time and handed to the save coroutine
                val model = viewModel
                val bpm = this@HeartRateRecordDetailsActivity.bpmValue
                val hrv = hrvValue
                val currentStatus = status
                // The save runs on the view model's scope and the IO dispatcher, not on
                // lifecycleScope. Its outcome comes back through heartRateLiveData or
                // timestampLiveData, which are observed in initObservers.
                model.viewModelScope.launch(Dispatchers.IO) {
                    saveHeartRate(id, bpm, currentStatus, hrv, model)
                }
            }

            AdControl.showBanner(binding.bannerAd, "HeartRate_Bottom")
            // Runs only after bpmValue and status are settled, or never if the coroutine finished
            // the activity early.
            updateStatusViews()
        }

    }


    fun updateStatusViews() {
        val statusList = HeartRateZones.ActivityStatus.values()
        // labels keep the order of values(), so the index the picker returns maps directly back to
        // statusList.
        val labels = statusList.map { getString(it.labelRes) }
        val labelRes = this@HeartRateRecordDetailsActivity.status.labelRes
        // Picking an option stores the new status and calls this method again, which rebinds the
        // picker with the new selected label and recolours the bpm.
        val onSelect: (Int) -> Unit = {
            status = statusList[it]
            updateStatusViews()
        }
        val measureAttr = binding.measureAttr
        measureAttr.binding.run {
            status.visibility = View.VISIBLE
            statusLine.visibility = View.VISIBLE
            status.text = measureAttr.context.getString(labelRes)
            status.bind(OptionPickerAction(labels, measureAttr, labelRes, onSelect))
        }
        binding.bpmText.text = bpmValue.toString()
        // Zones depend on both the status and the bpm, so every status change recomputes the zone
        // and recolours the bpm text with it.
        binding.bpmText.setTextColor(HeartRateZones.classifyZone(status, bpmValue, HeartRateZones.getBpmList(status)).limit)
    }


    override fun initObservers() {
        viewModel.heartRateLiveData.observe(this) {
            // Opening the result is wrapped in a Runnable so that either the permission guide path
            // or the direct path below can run it.
            val openResultRunnable = OpenResultRunnable(it, this)
            (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore)
                .postEvent(HeartRateChangedEvent(it?.cid ?: 0L), HeartRateChangedEvent::class.java.name)
            // The notification permission guide is shown only once, before opening the result
            if (!NotificationHelper.isNotificationActive(this) && !MmkvHolder.getBoolean(
                    "key_heart_rate_notify_guide",
                    false,
                    true
                )
            ) {
                // The flag is written before the dialog is shown, so the guide is offered once
                // even if the user dismisses it.
                MmkvHolder.putBoolean("key_heart_rate_notify_guide", true, true)
                PermissionGuideDialog(
                    PermissionGuideCallback(this, openResultRunnable),
                    RunnableInvokeAction(openResultRunnable),
                    titleRes = R.string.step_count_AllowPermission,
                    descRes = R.string.App_TakeMedicine33,
                    permissions = arrayListOf("android.permission.POST_NOTIFICATIONS")
                ).showDialog(supportFragmentManager)
            } else {
                // Notifications are already active, or the guide was shown before, so the result
                // opens directly.
                openResultRunnable.run()
            }
        }

        // Posts the change with the timestamp the model reports and then closes this screen.
        viewModel.timestampLiveData.observe(this) {
            (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore)
                .postEvent(HeartRateChangedEvent(it), HeartRateChangedEvent::class.java.name)
            finish()
        }
    }

    fun invokeSuperOnBackPressed() {
        super.onBackPressed()
    }

    override fun onBackPressed() {
        // Ask before discarding a changed status of an existing record
        if (initialStatus != null && status != initialStatus) {
            val dialog = CommonTipDialog(
                Ktx.app.getString(R.string.App_EditeDialoge_Title),
                Ktx.app.getString(R.string.App_EditeDialoge_Content),
                null
            )
            // Confirming goes through the rate-limited interstitial, and the actual back
            // navigation runs in its callback. Cancelling keeps the user on the page.
            dialog.onConfirmCallback = {
                AdControl.showInterWithLimit(this, "HeartRate_Back", AdCallbackWrapper { super.onBackPressed() }, true)
            }
            dialog.confirmText = Ktx.app.getString(R.string.step_count_Confirm)
            dialog.onCancelCallback = { }
            dialog.closeText = Ktx.app.getString(R.string.App_Cancel)
            dialog.onDismissCallback = null
            dialog.show(supportFragmentManager, "")
            return
        }
        // Unchanged or new records also pass through the interstitial before the default back
        // handling.
        AdControl.showInterWithLimit(this, "HeartRate_Back", AdCallbackWrapper { super.onBackPressed() }, true)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
