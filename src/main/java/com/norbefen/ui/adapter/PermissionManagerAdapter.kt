/*
 * Lists permission rows backed by PermissionInfo and diffed through PermissionCallback. convert
 * matches the row's name against four fixed names to choose a title, subtitle and icon, and any
 * other name gets a generic row. Every row's Go button is bound to a PermissionClickAction that
 * holds this adapter and the current item. The button is hidden once the item's status is 1.
 */
package com.norbefen.ui.adapter

import android.view.View
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.healthapplines.android.pedometer.R
import com.norbefen.model.PermissionInfo
import app.ui.delegate.PermissionClickAction
import app.ui.delegate.PermissionState
import app.ext.ViewClickBinder

class PermissionManagerAdapter :
    BaseQuickAdapter<PermissionInfo, BaseViewHolder>(R.layout.item_permission_manager, null) {

    /**
     * A Lazy holder, so the PermissionState is created only when value is first read. This class
     * never reads it.
     */
    val lazyStore = lazy { PermissionState() }

    init {
        // Lets the base adapter diff a new list against the old one by name and contents instead
        // of redrawing every row.
        setDiffCallback(PermissionCallback())
    }

    override fun convert(holder: BaseViewHolder, item: PermissionInfo) {
        // The match is exact and case-sensitive. A name outside the four listed falls through to
        // the generic row.
        when(item.name) {
            "Health" -> {
                // Only this title resolves through the row's own context. The other texts use the
                // application context.
                holder.setText(R.id.tvTitle, holder.itemView.context.getString(R.string.step_count_HealthPermission1))
                holder.setText(R.id.tvSubTitle,
                    Utils.getApp().getString(R.string.App_Notice15))
                holder.setImageResource(R.id.ivIcon, R.drawable.svg_permissions_run)
            }
            "Clock" -> {
                holder.setText(R.id.tvTitle,
                    Utils.getApp().getString(R.string.App_Notice4))
                holder.setText(R.id.tvSubTitle, Utils.getApp().getString(R.string.App_Notice17))
                holder.setImageResource(R.id.ivIcon, R.drawable.step_count_img_1076)
            }
            "Location" -> {
                holder.setText(R.id.tvTitle,
                    Utils.getApp().getString(R.string.App_Notice3))
                holder.setText(R.id.tvSubTitle,
                    Utils.getApp().getString(R.string.App_Notice16))
                holder.setImageResource(R.id.ivIcon, R.drawable.step_count_img_1078)
            }
            "NoticeAllow" -> {
                // Passes the resource id straight to setText instead of resolving the string
                // first.
                holder.setText(R.id.tvTitle, R.string.step_count_AllowPermission1)
                holder.setText(R.id.tvSubTitle,
                    Utils.getApp().getString(R.string.App_Notice14))
                holder.setImageResource(R.id.ivIcon, R.drawable.step_count_img_1074)
            }
            else -> {
                holder.setText(R.id.tvTitle, Utils.getApp().getString(R.string.App_Notice18))
                holder.setText(R.id.tvSubTitle, Utils.getApp().getString(R.string.App_Notice19))
                holder.setImageResource(R.id.ivIcon, R.drawable.step_count_img_1073)
            }
        }
        // A new action holding the current item is built on every bind, so a recycled row's button
        // acts on the row now shown.
        ViewClickBinder.bind(holder.getView<View>(R.id.tvGo),
            PermissionClickAction(this, item))
        // Status 1 removes the button from the layout. Any other status shows it.
        holder.setGone(R.id.tvGo, item.status == 1)
    }
}
