/*
 * Shows the user's saved BMI records as a list. initData starts loading all weight records on the
 * IO dispatcher inside the view model's scope. initObservers reacts to each bmiBeanListLiveData
 * emission: it toggles the empty-state panel, switches the tvAdd label between adding and
 * recalculating, and replaces the adapter's rows. The adapter is created and attached to the
 * RecyclerView only on the first emission. tvAdd always opens BMICalculateActivity.
 */
package com.norbefen.ui.activity.bmi

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.healthapplines.android.pedometer.R
import com.norbefen.ui.base.ToolbarActivity
import com.norbefen.ui.viewmodel.HealthyModel
import com.norbefen.ui.viewmodel.loadWeightAllCoroutine
import app.analytics.EventReporter
import app.prefs.AppPreferences
import app.util.date.DateUtils
import app.ext.clicks
import intents.ActivityLauncher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * BMI 历史记录列表页面
 */
class BMIHistoryListActivity : ToolbarActivity<HealthyModel>() {

    // 视图绑定
    private lateinit var mViewBind: com.norbefen.databinding.ActivityBmiHistoryBinding

    /**
     * 历史记录列表适配器
     */
    class HistoryAdapter : BaseQuickAdapter<HealthyModel.BMIBean, BaseViewHolder>(R.layout.item_bmi_history) {
        /**
         * Registers iv_bg so that taps on it go to the item-child click listener set in the lazy
         * adapter block.
         */
        init {

            addChildClickViewIds(R.id.iv_bg)
        }
        /**
         * Called for each row: it shows the BMI, the weight formatted by AppPreferences, and the
         * timestamp as yyyy-MM-dd HH:mm.
         */
        override fun convert(holder: BaseViewHolder, item: HealthyModel.BMIBean) {
            // 绑定BMI值、体重和日期
            holder.setText(R.id.tv_bmi_value, item.bmi.toString())
            holder.setText(R.id.tv_weight_value, AppPreferences.formatWeight(item.weight.weight))
            holder.setText(R.id.tv_date,
                DateUtils.formatTimestamp(item.weight.timestamp,"yyyy-MM-dd HH:mm"))

            // 设置等级颜色和文本
            val level = item.bmiLevel
            // colorHex must be a string that Color.parseColor accepts, or it throws
            // IllegalArgumentException. The same colour also tints the range text below.
            holder.setBackgroundColor(R.id.iv_level_color, Color.parseColor(level.colorHex))
            holder.setText(R.id.tv_level, level.levelNameResId)
            holder.setTextColor(R.id.tv_level_value, Color.parseColor(level.colorHex))

            // 设置范围文本
            when (level) {
                // Low3 and OverWeight3 are the open-ended bands, so they show only one bound.
                // Every other level shows minBmi-maxBmi; for example, a min of 1.5 and a max of
                // 2.5 reads 1.5-2.5.
                HealthyModel.BmiLevel.Low3 -> {
                    holder.setText(R.id.tv_level_value, "<=${level.maxBmi}")
                }
                HealthyModel.BmiLevel.OverWeight3 -> {
                    holder.setText(R.id.tv_level_value, ">=${level.minBmi}")
                }
                else -> {
                    holder.setText(R.id.tv_level_value, "${level.minBmi}-${level.maxBmi}")
                }
            }
        }
    }

    // Lazy加载，首次使用时创建Adapter并挂到列表上
    private val adapter: HistoryAdapter by lazy {
        // First accessed at setList in the observer, so the binding is already set when the
        // adapter attaches itself to recyclerView.
        HistoryAdapter().apply {
            mViewBind.recyclerView.adapter = this
            // 列表项点击监听
            setOnItemChildClickListener { _, _, _ ->
            }
        }
    }

    /**
     * Same colour resource that initView sets as the toolbar background.
     */
    override fun getToolbarColor(): Int = R.color.c1_1_start

    override fun createContentView(): View {
        // 加载并持有视图绑定对象
        mViewBind = com.norbefen.databinding.ActivityBmiHistoryBinding.inflate(layoutInflater)
        // mViewBind is assigned before the super call because createBodyView dereferences it.
        // Reading it earlier would throw UninitializedPropertyAccessException.
        return super.createContentView()
    }

    override fun createBodyView(): View = mViewBind.root

    override fun initData() {

        // 在IO线程加载体重记录
        val model = viewModel
        // The weight records load off the main thread. Results arrive through bmiBeanListLiveData,
        // which initObservers() watches.
        model.viewModelScope.launch(Dispatchers.IO) { loadWeightAllCoroutine(model) }

    }

    override fun initView(savedInstanceState: Bundle?) {
        // Logged on every initView call.
        EventReporter.logSimpleEvent("BMI_History_Show")
        setToolbarTitle(getString(R.string.App_History_Record))
        // 隐藏阴影
        removeElevation(0f)

        // 设置背景色
        setToolbarBackground(androidx.core.content.ContextCompat.getColor(this, R.color.c1_1_start))

        // 点击重新计算 -> BMICalculateActivity
        mViewBind.tvAdd.clicks {
            // 事件打点：记录点击次数
            EventReporter.logSimpleEvent("BMI_History_ReCalculating_Click")
            // 跳转到计算页
            ActivityLauncher.startActivityFromActivity(this, BMICalculateActivity::class, emptyArray())
        }

    }

    override fun initObservers() {

        // 观察体重数据
        viewModel.bmiBeanListLiveData.observe(this) { list ->

            if (list.isEmpty()){
                // An empty list shows the empty panel and offers to add a first record.
                mViewBind.llEmpty.visibility = View.VISIBLE

                mViewBind.tvAdd.text = getString(R.string.App_Add_Record)
            }else{
                mViewBind.llEmpty.visibility = View.GONE

                mViewBind.tvAdd.text = getString(R.string.App_Re_Calculate)

            }

            // Called for empty lists too, so rows from an earlier emission are cleared.
            adapter.setList(list)
        }
    }

}
