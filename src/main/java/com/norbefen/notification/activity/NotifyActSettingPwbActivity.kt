/*
 * Shows a notification settings screen with one main switch and a list of per-type switches,
 * backed by AppPreferences. initView first forces every stored flag off when system notifications
 * are inactive, then builds NotifyItem rows from the stored type map. Rows are edited in memory,
 * and the whole map is written back in onPause. Taps made while notifications are inactive go
 * through requestNotificationPermission, whose fallback path parks the action in pendingAction for
 * onResume to run once notifications are active. The main switch turns on directly but turns off
 * only through a confirmation dialog.
 */
package com.norbefen.notification.activity

import app.analytics.EventReporter
import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.push.BooleanCallback
import app.push.NotificationAllowCallback
import com.frame.work.base.viewmodel.BaseViewModel
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.ActivityNotifyActSettingPwbBinding
import com.norbefen.model.PushObject
import com.norbefen.ui.base.ToolbarActivity
import com.norbefen.ui.dialog.NotifySettingConfirmDialog
import com.project.baseres.widget.BoldTextView
import app.ext.ViewClickBinder
import notification.push.NotificationHelper
import permission.PermissionChecker
import app.prefs.AppPreferences
import res.AppResources as ResourceUtils
import app.util.date.MmkvHolder

class NotifyActSettingPwbActivity :
    ToolbarActivity<BaseViewModel>() {
    companion object {
        const val DEFAULT_CODE: Int = 0

        /**
         * The new state comes from the stored preference, not from the view, which is why the
         * click handler reverts the switch's own toggle before calling this.
         */
        fun toggleNotificationSwitch(activity: NotifyActSettingPwbActivity){
            val binding = activity.binding

            if (AppPreferences.allNotifyMainSwitch) {
                // 如果主开关是开启的，显示设置确认对话框
                EventReporter.logSimpleEvent("Me_GeneralNotification_AllowNotification_Close_Click")
                // Nothing is changed here; the preference and the switch stay as they are, so
                // turning off depends entirely on ToggleAllListener.
                NotifySettingConfirmDialog(5,
                    ToggleAllListener(binding, activity), 2)
                    .show(activity.supportFragmentManager, "NotifySettingConfirmDialog")
            } else {
                // 如果主开关已关闭，直接打开
                EventReporter.logSimpleEvent("Me_GeneralNotification_AllowNotification_Open_Click")
                // This branch runs only when the flag is false, so negating it stores true.
                AppPreferences.setAllNotifyMainSwitch(!AppPreferences.allNotifyMainSwitch)
                val checked = AppPreferences.allNotifyMainSwitch
                binding.scMainSwitch.isChecked = checked
                val adapter = activity.mAdapter
                // Every row follows the main switch, so turning it on checks all types; these row
                // states are saved only in onPause.
                adapter.items.forEach {
                    it.checked = binding.scMainSwitch.isChecked
                }
                adapter.notifyDataSetChanged()
            }
        }


        /**
         * On Android 13 and later, when the goToNotificationSetting_never flag is unset and
         * notifications are inactive, this asks for POST_NOTIFICATIONS at runtime with func
         * wrapped in NotificationAllowCallback. Otherwise it takes the NotificationHelper route
         * and also stores func for onResume.
         */
        fun requestNotificationPermission(activity: NotifyActSettingPwbActivity, func: () -> Unit){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                !MmkvHolder.getBoolean("goToNotificationSetting_never", false)
                && ! NotificationHelper.isNotificationActive(activity)
                ){
                val permissionChecker = PermissionChecker(activity)
                permissionChecker.addPermission(Manifest.permission.POST_NOTIFICATIONS)
                permissionChecker.request(NotificationAllowCallback(func))
            }else{
                // Recorded so that onResume can run func when the user comes back with
                // notifications active.
                activity.waitingForPermission = true
                activity.pendingAction = func
                NotificationHelper.requestNotificationPermission(activity, BooleanCallback(func))
            }
        }
    }


    private lateinit var binding: ActivityNotifyActSettingPwbBinding
    override fun onPause() {
        super.onPause()
        // The map is keyed by pushType in list order; if two rows shared a pushType, only the
        // later row's state would be kept.
        val map = LinkedHashMap<Int, Boolean>()
        mAdapter.items.forEach {
            map.put(it.pushType, it.checked)
        }
        AppPreferences.setNotifyTypeSwitch(map)
    }

    override fun onResume() {
        super.onResume()

        // Both conditions are needed: the flag is set only by the fallback path, and the action
        // runs only once notifications are actually active; otherwise it stays pending for a later
        // resume.
        if (waitingForPermission && NotificationHelper.isNotificationActive(this)) {
            waitingForPermission = false
            pendingAction()
            // Clearing the flag and swapping in a no-op keep the action from running again on
            // later resumes.
            pendingAction = ResetCallback
        }
    }

    private var waitingForPermission = false
    /**
     * Holds the action queued by the fallback path of requestNotificationPermission; it is a no-op
     * until then.
     */
    var pendingAction: () -> Unit = EmptyCallback


    override fun createBodyView(): View {
        return binding.root
    }

    override fun getToolbarColor(): Int {
        return R.color.c1_1_start
    }

    /**
     * createBodyView reads the lateinit binding, so binding is inflated here, ahead of the call to
     * super.
     */
    override fun createContentView(): View {
        binding = ActivityNotifyActSettingPwbBinding.inflate(layoutInflater)
        return super.createContentView()
    }

    override fun initView(savedInstanceState: Bundle?) {
        EventReporter.logSimpleEvent("Me_GeneralNotification_Show")

        // With system notifications inactive, the main flag and every stored type flag are stored
        // as false, so the list built below starts with every type off.
        if (! NotificationHelper.isNotificationActive(this)){
            AppPreferences.setAllNotifyMainSwitch(false)
            // Only existing keys are overwritten, then the same map is written back through
            // setNotifyTypeSwitch.
            AppPreferences.notifyTypeSwitch.apply {
                for (entry in this) {
                    val key = entry.key
                    put(key, false)
                }
            }.also {
                AppPreferences.setNotifyTypeSwitch(it)
            }
        }


        mToolbarBinding.toolbar.elevation = 0f
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)


        binding.rvNotifySetting.layoutManager =  layoutManager
        mAdapter = NotifyAdapter()
        mAdapter.itemSwitchListener = object: NotifyAdapter.OnItemSwitchListener{
            // The tap never flips the row directly. The row's checked value is flipped and the row
            // rebound either at once when notifications are active, or later through the
            // permission callback when they are not.
            override fun onItemSwitch(
                position: Int,
                combineData: NotifyItem
            ) {
                if (! NotificationHelper.isNotificationActive(this@NotifyActSettingPwbActivity)){
                    EventReporter.logEvent2("Me_GeneralNotification_NotificationType_Open_Click",
                        "From" to (PushObject.obtainPushSwitchContentById(combineData.pushType)?.funName ?: "")
                    )

                    requestNotificationPermission(this@NotifyActSettingPwbActivity){
                        combineData.checked = ! combineData.checked
                        mAdapter.notifyItemChanged(position)
                    }
                }else{
                    EventReporter.logEvent2("Me_GeneralNotification_NotificationType_Close_Click",
                        "From" to (PushObject.obtainPushSwitchContentById(combineData.pushType)?.funName ?: "")
                    )

                    combineData.checked = ! combineData.checked
                    mAdapter.notifyItemChanged(position)
                }
            }
        }
        binding.rvNotifySetting.adapter = mAdapter
        // One row per stored key, in the map's iteration order; the refresh shows them all.
        mAdapter.items.clear()
        mAdapter.items.addAll(AppPreferences.notifyTypeSwitch.map {
            NotifyItem(it.key, it.value)
        })
        mAdapter.notifyDataSetChanged()

        ViewClickBinder.bindClick(binding.scMainSwitch) {

                // Undo the switch's own toggle; the state is decided below
                binding.scMainSwitch.isChecked = !binding.scMainSwitch.isChecked
                // With notifications inactive, the permission request runs RefreshAction
                // afterwards instead of toggling directly.
                if (!NotificationHelper.isNotificationActive(this)){
                    requestNotificationPermission(this, RefreshAction(this))
                }else{
                    toggleNotificationSwitch(this)
                }

            }

        // Set from the stored flag, which the block at the top of initView may already have forced
        // to false.
        binding.scMainSwitch.isChecked = AppPreferences.allNotifyMainSwitch
    }




    /**
     * Assigned in initView; onPause, onResume-driven actions and toggleNotificationSwitch all read
     * it.
     */
    lateinit var mAdapter: NotifyAdapter

    /**
     * pushType keys both PushObject lookups and the stored map, and checked is both what the row
     * shows and what onPause saves.
     */
    class NotifyItem(val pushType: Int,
                     var checked: Boolean
    )

    /**
     * Has a single view type and keeps no switch state of its own, so every change goes through
     * NotifyItem.checked followed by a notify call.
     */
    class NotifyAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(){
        val items = mutableListOf<NotifyItem>()
        var itemSwitchListener: OnItemSwitchListener? = null
        
        interface  OnItemSwitchListener{
            fun onItemSwitch(position: Int,combineData :NotifyItem)
        }
        class NotifyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
            val switchView = itemView.findViewById<SwitchCompat>(R.id.sc_switch)
            val titleView = itemView.findViewById<BoldTextView>(R.id.tv_title)
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_all_notify_setting_pwb, parent,false)

            return NotifyViewHolder(view)
        }

        override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int
        ) {
            // onCreateViewHolder only ever creates NotifyViewHolder, so this cast matches every
            // holder.
            holder as NotifyViewHolder
            val item = items[position]
            // Each bind resets the switch from the item, so notifyItemChanged also undoes a visual
            // toggle that the data did not take.
            holder.switchView.isChecked =  item.checked
            val pushSetting = PushObject.obtainPushSwitchContentById(item.pushType)
            // An unknown pushType or a missing translatedContent leaves the title empty.
            holder.titleView.text =  pushSetting?.translatedContent?.let { ResourceUtils.getString(it) } ?: ""

            // A new SwitchClickListener is built on each bind, carrying the current holder,
            // position and item.
            ViewClickBinder.bindClick(holder.switchView, SwitchClickListener(holder, this, position,item))
        }
    }
}
