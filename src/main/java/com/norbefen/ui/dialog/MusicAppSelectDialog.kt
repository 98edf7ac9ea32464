/*
 * Bottom sheet that lists music apps so the user can pick one and then choose whether to use it
 * always or only this time. RxAdapter renders each AppInfo and highlights the row equal to
 * selectedItem, and MusicAppSelectListener supplies the row click handler. The two choice buttons
 * pass selectedItem and a flag to onResult, true for always and false for only once, and then
 * dismiss.
 */
package com.norbefen.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.DialogMusicAppListBinding
import com.norbefen.ui.activity.track.view.MusicAssemblyView
import com.norbefen.ui.base.BaseBottomDialogFragment
import app.ext.click

class MusicAppSelectDialog(
    private val list: ArrayList<MusicAssemblyView.AppInfo> = arrayListOf(),
    val onResult: (MusicAssemblyView.AppInfo, Boolean) -> Unit = { _, _ -> }
) : BaseBottomDialogFragment() {

    lateinit var binding: DialogMusicAppListBinding
    var selectedItem: MusicAssemblyView.AppInfo? = null
    // Built on first access by RxAdapterCreator, bound to this dialog.
    private val adapter: RxAdapter by lazy(RxAdapterCreator(this))

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        expandOnStart = true
        binding = DialogMusicAppListBinding.inflate(inflater)
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // With exactly one app there is nothing to choose, so it is preselected and both buttons
        // start enabled; with zero or several apps they start disabled.
        if (list.size == 1) {
            selectedItem = list.first()
        }
        adapter.setList(list)
        binding.alwaysText.isEnabled = selectedItem != null
        binding.onlyOneText.isEnabled = selectedItem != null
        binding.alwaysText.click {
            // The !! assumes a selection exists whenever this button can be tapped.
            onResult.invoke(selectedItem!!, true)
            dismiss()
        }
        binding.onlyOneText.click {
            onResult.invoke(selectedItem!!, false)
            dismiss()
        }
        binding.closeImage.click {
            dismiss()
        }
    }

    inner class RxAdapter :
        BaseQuickAdapter<MusicAssemblyView.AppInfo, BaseViewHolder>(R.layout.item_music_app_info, null) {

        override fun convert(holder: BaseViewHolder, item: MusicAssemblyView.AppInfo) {
            holder.setText(R.id.tv_name, item.label)
            holder.setImageDrawable(R.id.iv_icon, item.icon)
            // The highlight uses equality with selectedItem, so which row is marked depends on how
            // AppInfo defines equals.
            holder.itemView.isSelected = item == selectedItem
            holder.itemView.click(MusicAppSelectListener(this@MusicAppSelectDialog, item, this))
        }
    }
}
