/*
 * Supplies the tabs for the detail pager's navigator, one per faqList entry, each labelled with
 * its issue-number text. Tapping a tab moves the pager through TabClickListener. The line
 * indicator is fully transparent, so the selected tab is shown only by TabTitleView's own selected
 * colours and background.
 */
package prilelix.detail

import com.blankj.utilcode.util.SizeUtils
import android.content.Context
import androidx.core.content.ContextCompat
import com.healthapplines.android.pedometer.R
import com.norbefen.business.faq.activity.PrileLixDetailActivity
import com.norbefen.databinding.ActivityPrileLixDetailBinding
import com.norbefen.db.entity.PrileLixEntity
import app.widget.TabTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * 健康问答详情 tab 适配器
 */
class PrileLixTabAdapter(
	private val activity: PrileLixDetailActivity,
	private val binding: ActivityPrileLixDetailBinding
) : CommonNavigatorAdapter() {
	override fun getCount(): Int {
		return activity.viewModel.faqList.size
	}

	override fun getTitleView(index: Int, context: Context): IPagerTitleView {
		val tabItemView = TabTitleView(context)
		tabItemView.setText(
			PrileLixEntity.getIssueNumText(activity.viewModel.faqList[index].issueNum)
		)
		// Outer tabs get 12dp at the list edges and 5dp on inner sides, so neighbouring tabs sit
		// 10dp apart. A single tab gets 12dp on both sides.
		if (index == 0) {
			// 第一位
			tabItemView.setMarginLeft(SizeUtils.dp2px(12f))
		} else {
			tabItemView.setMarginLeft(SizeUtils.dp2px(5f))
		}
		if (index == activity.viewModel.faqList.size - 1) {
			// 最后一位
			tabItemView.setMarginRight(SizeUtils.dp2px(12f))
		} else {
			tabItemView.setMarginRight(SizeUtils.dp2px(5f))
		}
		tabItemView.setNormalTextSize(16f)
		tabItemView.setSelectTextSize(16f)
		tabItemView.setNormalColor(R.color.t2)
		tabItemView.setSelectColor(R.color.white)
		tabItemView.setNormalBgColor(R.color.c1_1_start)
		tabItemView.setSelectBgColor(R.color.c5)
		tabItemView.setUseStroke(true)
		tabItemView.setOnClickListener(TabClickListener(binding, index))
		return tabItemView
	}

	override fun getIndicator(context: Context): IPagerIndicator {
		val indicator = LinePagerIndicator(context)
		// The indicator is a 30dp rounded pill, but it is drawn transparent.
		indicator.setLineHeight(SizeUtils.dp2px(30f).toFloat())
		indicator.setRoundRadius(SizeUtils.dp2px(20f).toFloat())
		indicator.setYOffset(SizeUtils.dp2px(0f).toFloat())
		indicator.setColors(
			ContextCompat.getColor(context,
			R.color.transparent)
		)
		return indicator
	}

}
