/*
 * Shows a bottom sheet for choosing daily training time from five options, reusing the sport-level
 * sheet's layout binding. initView resets the selection and builds the adapter with a
 * PwbTrainTimeValueChanged action as its selection callback. It then loads the values 0 to 4
 * through updateItems, together with the activity-scoped view model. Rows are labeled from string
 * resources by value and highlighted by comparing each value with selectedValue. Row clicks go to
 * TrainTimeItemClickListener, which is given the adapter, and the confirm button goes to a close
 * action given this dialog.
 */
package com.norbefen.ui.dialog

import app.dialog.action.PwbTrainTimeCloseClick
import app.dialog.action.PwbTrainTimeValueChanged
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.frame.work.base.fragment.BaseBottomSheetDialogFragment
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.DialogPwbSportLevelBottomBinding
import com.norbefen.ui.viewmodel.CustomizedTrainingViewModel
import com.project.baseres.widget.BoldTextView
import app.ext.bind
import res.AppResources

/**
 * 每日训练时长选择弹窗
 */
class PwbTrainTimeBottomDialog : BaseBottomSheetDialogFragment() {
    companion object {
        /**
         * 默认值是 0 取值为 0-4
         */
        const val DEFAULT_SELECTION = 0
    }

    private lateinit var binding: DialogPwbSportLevelBottomBinding
    private lateinit var adapter: ItemAdapter

    /**
     * 默认选择项索引
     */
    var selectedIndex = DEFAULT_SELECTION

    // Scoped to the activity, so the dialog shares the choose steps' view model and its values.
    private val viewModel: CustomizedTrainingViewModel by activityViewModels()

    override fun initView(view: View) {
        selectedIndex = DEFAULT_SELECTION
        val title = AppResources.getString(R.string.App_Daily_Training_Time)
        binding.tvTitle.text = title
        ItemAdapter(
            PwbTrainTimeValueChanged(this)
        ).apply {
            adapter = this
            binding.recyclerView.adapter = this
            binding.recyclerView.layoutManager = LinearLayoutManager(
                requireContext(),
                RecyclerView.VERTICAL,
                false
            )

            // Here the values equal their positions, so matching by value in onBindViewHolder also
            // matches by index; for example, selectedIndex 0 highlights the first row.
            val items = listOf(
                0,
                1,
                2,
                3,
                4
            )
            updateItems(items, selectedIndex, this@PwbTrainTimeBottomDialog.viewModel)
        }
        binding.tvConfirm.bind(
            PwbTrainTimeCloseClick(
                this,
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        DialogPwbSportLevelBottomBinding.inflate(inflater, container, false).apply {
            binding = this
        }
        return binding.root
    }

    class ItemAdapter(
        val onItemSelected: ((index: Int) -> Unit)? = null,
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Used only as a gate: labels are written only once updateItems has supplied a view model.
         */
        var viewModel: CustomizedTrainingViewModel? = null

        /**
         * 列表
         */
        val items = mutableListOf<Int>()

        /**
         * Replaces the whole list and sets the selected value and view model, then redraws every
         * row with notifyDataSetChanged.
         */
        fun updateItems(data: List<Int>, selectValue: Int, viewModel: CustomizedTrainingViewModel) {
            items.clear()
            items += data
            selectedValue = selectValue
            this.viewModel = viewModel
            notifyDataSetChanged()
        }

        /**
         * 0-4
         */
        var selectedValue: Int = -1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.item_pwb_sport_level_dialog, parent, false)
            return ItemViewViewHolder(v)
        }

        override fun onBindViewHolder(holderP: RecyclerView.ViewHolder, position: Int) {
            val holder = holderP as ItemViewViewHolder
            val item = items[position]
            val client = viewModel
            if (client != null) {
                // Values outside 0..4 get an empty label.
                holder.contentView.text = when (item) {
                    0 -> Utils.getApp().getString(R.string.App_MakePlan22)
                    1 -> Utils.getApp().getString(R.string.App_MakePlan23)
                    2 -> Utils.getApp().getString(R.string.App_MakePlan24)
                    3 -> Utils.getApp().getString(R.string.App_MakePlan25)
                    4 -> Utils.getApp().getString(R.string.App_MakePlan26)
                    else -> ""
                }
            }
            // For example, with selectedValue 2 the third row gets color t1 and the highlight
            // background, while the other rows get t3 and no background. Resetting both matters
            // because holders are recycled.
            if (item == selectedValue) {
                holder.contentView.setTextColor(
                    AppResources.getColor(R.color.t1)
                )
                holder.itemView.background = Utils.getApp().getDrawable(R.drawable.step_count_img_14)
            } else {
                holder.contentView.setTextColor(
                    AppResources.getColor(R.color.t3)
                )
                holder.itemView.background = null
            }
            holder.itemView.bind(
                TrainTimeItemClickListener(
                    this,
                    position
                )
            )
        }

        override fun getItemCount(): Int {
            return items.size
        }

        // item
        class ItemViewViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
            val contentView: BoldTextView = itemView.findViewById<BoldTextView>(R.id.tv_content)
        }
    }
}
