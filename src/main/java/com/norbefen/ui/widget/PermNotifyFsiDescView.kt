/*
 * Shows a non-scrolling list of icon-and-text description rows chosen by an integer type. The type
 * and the two colours come from XML attributes, which default to type 1 and to resource colours.
 * The bean list for that type is built with those colours and bound through an inner adapter, and
 * setDescType rebuilds the list later with the same colours.
 */
package com.norbefen.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import activity.tracker.ActivityStack
import app.util.date.setTint
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.frame.work.base.Ktx
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.LayoutPermFsiDescBinding
import com.norbefen.model.NotifyFsiDescBean

//权限描述

@SuppressLint("Recycle")
class PermNotifyFsiDescView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    private val binding = LayoutPermFsiDescBinding.inflate(LayoutInflater.from(context), this,true)
    /**
     * These resource defaults are resolved against the top activity when there is one, else the
     * application context. init overrides them with any colour given in XML.
     */
    private var iconColor: Int = ContextCompat.getColor(ActivityStack.getTopActivity() ?: Ktx.app, R.color.c5)
    private var textColor: Int = ContextCompat.getColor(ActivityStack.getTopActivity() ?: Ktx.app, R.color.t1)

    init {
        val array = context.obtainStyledAttributes(attrs, com.norbefen.R.styleable.PermNotifyFsiDescView)
        iconColor = array.getColor(R.styleable.PermNotifyFsiDescView_iconColor, iconColor)
        textColor =  array.getColor(R.styleable.PermNotifyFsiDescView_descTextColor, textColor)
        val descType = array.getInt(R.styleable.PermNotifyFsiDescView_descType, 1)
        array.recycle()
        binding.rvDesc.isNestedScrollingEnabled = false
        val adapter = MensesHistoryListAdapter()
        adapter.setList(NotifyFsiDescBean.getDescByType(descType, iconColor, textColor))
        binding.rvDesc.adapter = adapter
    }

    /**
     * This replaces the adapter rather than its data, so the earlier adapter and its rows are
     * dropped. The colours stay those read at construction.
     */
    fun setDescType(descType: Int){
        binding.rvDesc.run {
            val adapter = MensesHistoryListAdapter()
            adapter.setList(NotifyFsiDescBean.getDescByType(descType,iconColor,textColor))
            setAdapter(adapter)
        }
    }

    inner class MensesHistoryListAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_perm_fsi_desc,null){
        override fun convert(holder: BaseViewHolder, item: Any) {
            // Items are typed Any but must be NotifyFsiDescBean; any other object throws
            // ClassCastException here.
            item as NotifyFsiDescBean
            holder.getView<ImageView>(R.id.ivIcon).setTint(item.iconColor)
            holder.setText(R.id.tvContent,item.desc)
            holder.setTextColor(R.id.tvContent,item.descTextColor)
        }
    }

}
