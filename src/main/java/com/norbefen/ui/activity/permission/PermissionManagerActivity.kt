/*
 * Shows a list of permissions and sends a tapped item to the matching system request. The view
 * model pushes the full list, single-item updates and settings requests through live data, which
 * is observed in initObservers. Item clicks arrive through the adapter's own live data. onResume
 * loads the list when the adapter is empty and otherwise refreshes the current items, so statuses
 * update after the user returns from a settings page.
 */
package com.norbefen.ui.activity.permission

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.analytics.logEventWithParams
import app.analytics.logSimpleEvent
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.ActivityPermissionManagerBinding
import com.norbefen.ui.adapter.decoration.VerticalDivideLineItemDecoration
import com.norbefen.ui.base.ToolbarActivity
import com.norbefen.ui.viewmodel.PermissionManagerViewModel
import logging.Logger
import notification.push.NotificationHelper
import permission.PermissionChecker
import permission.PermissionChecker as PermissionUtils
import app.ext.dp2px

class PermissionManagerActivity : ToolbarActivity<PermissionManagerViewModel>() {
    private lateinit var mViewBind: ActivityPermissionManagerBinding

    override fun createContentView(): View {
        mViewBind = ActivityPermissionManagerBinding.inflate(layoutInflater)
        return super.createContentView()
    }

    override fun createBodyView() = mViewBind.root

    /**
     * The adapter is created on first access, whichever of initObservers or initView touches it
     * first, and the same instance is reused afterwards.
     */
    private val adapter by lazy(AdapterFactory())

    /**
     * Any name outside the four listed, such as "Storage", is reported as "IgnoreBattery".
     */
    companion object PermissionNameMapper {
        private const val REQUEST_CODE = 0x401

        /**
         * Maps a permission name to the category reported with the click event.
         */
        fun toCategory(name: String): String = when (name) {
            "Health" -> "Health"
            "Clock" -> "Clock"
            "NoticeAllow" -> "Notice"
            "Location" -> "Location"
            else -> "IgnoreBattery"
        }
    }

    override fun initObservers() {
        with(viewModel) {
            with(liveDataHolder.value) {
                permissionsLive.observe(this@PermissionManagerActivity, Observer {
                    adapter.setDiffNewData(it.toMutableList())
                })

                permissionLive.observe(this@PermissionManagerActivity, Observer {
                    // Every item with a matching name is redrawn. The position is offset by the
                    // header count because adapter positions include headers: with one header,
                    // data index 2 becomes position 3.
                    adapter.data.forEachIndexed { index, item ->
                        if (item.name == it.name) {
                            Logger.log(6, "refreshItem>>" + it.name + ">>>" + it.status, "devlog", false)
                            adapter.notifyItemChanged(adapter.headerLayoutCount + index)
                        }
                    }
                })

                updatedLive.observe(this@PermissionManagerActivity, Observer {
                    // The item's permission field is converted to a list before building the
                    // settings intent.
                    val permissions = PermissionUtils.asLists(it.permission)
                    startActivityForResult(
                        PermissionUtils.getPermissionSettingIntent(this@PermissionManagerActivity, permissions),
                        REQUEST_CODE
                    )
                })
            }
        }

        adapter.lazyStore.value.liveData.observe(this, Observer {
            val category = PermissionNameMapper.toCategory(it.name)
            logEventWithParams("PermissionManage_Click", "Function" to category)
            val context = this@PermissionManagerActivity
            when {//每个类型单独点击进入授权页面
                // Below Android 13 (TIRAMISU), notification permission goes through
                // NotificationHelper. On 13 and above, NoticeAllow falls through to the runtime
                // request in the last branch.
                it.name == "NoticeAllow" && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU -> {
                    NotificationHelper.requestNotificationPermission(context, null)
                }

                // The package: URI limits the battery optimization exemption request to this app.
                it.name == "IgnoreBattery" -> {
                    Intent()
                        .apply {
                            action = Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
                            data = Uri.parse("package:" + context.packageName)
                        }.let {
                            context.startActivity(it)
                        }
                }

                else -> {
                    // The outcome is handled by PermissionActionCallback, which receives the
                    // tapped item and the context.
                    PermissionChecker(context)
                        .permission(PermissionUtils.asLists(it.permission))
                        .request(PermissionActionCallback(it, context))
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // An empty adapter means nothing has been loaded yet. After that, the current items go to
        // refreshPermissions so only their statuses are rechecked.
        if (adapter.data.isEmpty()) {
            viewModel
                .loadPermissions(lifecycleScope)
        } else {
            viewModel.refreshPermissions(lifecycleScope, adapter.data)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        logSimpleEvent("PermissionManage_Show")
        setToolbarTitle(getString(R.string.step_count_PermissionManage))
        mViewBind.recyclerView.run {
            adapter = this@PermissionManagerActivity.adapter
            addItemDecoration(
                VerticalDivideLineItemDecoration(
                    this@PermissionManagerActivity,
                    12f.dp2px(),
                    0,
                    0
                )
            )
        }
    }
}
