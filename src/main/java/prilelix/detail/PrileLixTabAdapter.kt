package prilelix.detail

import android.content.Context
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.m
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
		return activity.viewModel().faqList.size
	}

	override fun getTitleView(index: Int, context: Context): IPagerTitleView {
		val tabItemView = TabTitleView(context)
		tabItemView.setText(
			PrileLixEntity.getIssueNumText(activity.viewModel().faqList[index].issueNum)
		)
		if (index == 0) {
			// 第一位
			tabItemView.setMarginLeft(m.a(12f))
		} else {
			tabItemView.setMarginLeft(m.a(5f))
		}
		if (index == activity.viewModel().faqList.size - 1) {
			// 最后一位
			tabItemView.setMarginRight(m.a(12f))
		} else {
			tabItemView.setMarginRight(m.a(5f))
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
		indicator.setLineHeight(m.a(30f).toFloat())
		indicator.setRoundRadius(m.a(20f).toFloat())
		indicator.setYOffset(m.a(0f).toFloat())
		indicator.setColors(
			ContextCompat.getColor(context,
			R.color.transparent)
		)
		return indicator
	}

}
