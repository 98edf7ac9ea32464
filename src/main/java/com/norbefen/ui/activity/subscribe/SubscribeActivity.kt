/*
 * Shows the subscription paywall: products from the view model's goodsList fill a RecyclerView,
 * and pay and restore taps go to BillingManager. initView wires the clicks, initializes billing
 * and launches LoadGoodsCoroutine in viewModelScope. For each emitted list, initObservers then
 * decides whether to close, show the membership date or show products. selectedIndex links the two
 * halves: convert marks that row, and the pay button buys that row's product.
 */
package com.norbefen.ui.activity.subscribe

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.analytics.EventReporter
import billing.BillingManager
import app.ext.bindClick
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.ActivitySubscribeBinding
import com.norbefen.network.entity.resp.ProductGoods
import com.norbefen.ui.activity.SplashActivity
import com.norbefen.ui.activity.main.MainActivity
import com.norbefen.ui.base.BaseActivity
import app.subscribe.goods.GoodsItemClickListener
import app.ext.showLoadingExt
import app.subscribe.goods.LoadGoodsCoroutine
import app.subscribe.goods.RestoreCallback
import kotlinx.coroutines.launch
import app.network.UserCenter
import activity.tracker.ActivityStack
import app.util.date.DateUtils
import app.util.date.setTopPadding

class SubscribeActivity : BaseActivity<SubscribeViewModel>() {
    
    
    companion object {
        const val DEFAULT_SELECTED_INDEX = 0
    }
    
    lateinit var mViewBind: ActivitySubscribeBinding
    /**
     * Built on first use, which also attaches it with a vertical layout manager to rvProduct and
     * routes item taps to GoodsItemClickListener.
     */
    private val adapter: RvAdapter by lazy {
        RvAdapter().apply {
            val manager = LinearLayoutManager(this@SubscribeActivity, RecyclerView.VERTICAL, false)
            mViewBind.rvProduct.layoutManager = manager
            mViewBind.rvProduct.adapter = this
            setOnItemClickListener(GoodsItemClickListener(this@SubscribeActivity, this))
        }
    }
    /**
     * Position in adapter.data of the product to buy; it starts at the first row.
     */
    var selectedIndex = DEFAULT_SELECTED_INDEX
    
    
    override fun createContentView(): View {
        mViewBind = ActivitySubscribeBinding.inflate(layoutInflater)
        return mViewBind.root
    }
    
    override fun initView(savedInstanceState: Bundle?) {
        EventReporter.logSimpleEvent("SubscriptionPage_Show")
        applyStatusBarPadding(null, false)
        mViewBind.flToolbar.setTopPadding(0)
        
        // Hidden until the product branch of the goodsList observer reveals it.
        mViewBind.clContent.alpha = 0f
        
        mViewBind.ivClose.bindClick {
            finish()
        }
        
        mViewBind.tvRestore.bindClick {
            showLoadingExt()
            BillingManager.restore(RestoreCallback(this, mViewBind), true)
        }
        
        mViewBind.shimmerSubscribe.bindClick {
            // 支付
            val goods = adapter.data.getOrNull(selectedIndex) ?: return@bindClick
            EventReporter.logEvent("SubscriptionPage_Pay", Pair("ProductId", goods.productId))
            BillingManager.pay(this, goods, CustomFitnessEntranceClick(this, goods))
        }
        
        // Restore is offered only to non-members, and this is checked once at setup.
        mViewBind.tvRestore.visibility = if (!UserCenter.isVipActive()) View.VISIBLE else View.GONE
        
        val model = viewModel
        BillingManager.init(this)
        model.viewModelScope.launch { LoadGoodsCoroutine(model)() }
    }
    
    @SuppressLint("SetTextI18n")
    override fun initObservers() {
        // Cases: a non-member with a null or empty list closes the page, and a member with an
        // empty list gets the expiry panel. Any other list, such as a member's products or a
        // non-member's two products, goes into the adapter.
        viewModel.goodsList.observe(this) {
            
            val isVip = UserCenter.isVipActive()
            
            if (!isVip && it.isNullOrEmpty()) {
                finish()
            } else if (UserCenter.isVipActive() && it?.isEmpty() == true) {
                mViewBind.clVip.visibility = View.VISIBLE
                // expireTime is multiplied by 1000 into milliseconds; a null userPower or
                // expireTime becomes 0, which formats as the epoch date.
                mViewBind.tvVipDate.text =
                    "${getString(R.string.App_Subscribe_Effective)}:${
                        DateUtils.formatMillis(
                            (UserCenter.userPower?.expireTime
                                ?: 0L) * 1000, "yyyy.MM.dd"
                        )
                    }"
            } else {
                adapter.setList(it)
                
                // Posted so the content appears on a later pass of the main thread, after
                // setList's update rather than during it.
                mViewBind.rvProduct.post {
                    mViewBind.clContent.alpha = 1f
                }
                
                
            }
        }
    }
    
    /**
     * Without a running MainActivity, back clears the task and starts SplashActivity, so the user
     * re-enters the app instead of leaving it.
     */
    override fun onBackPressed() {
        if (ActivityStack.isActivityRunning(
                MainActivity::class.java.name)) {
            super.onBackPressed()
        } else {
            startActivity(Intent(this, SplashActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            })
            finish()
        }
    }
    
    internal inner class RvAdapter :
        BaseQuickAdapter<ProductGoods, BaseViewHolder>(R.layout.item_subscribe, null) {
        
        init {
            addChildClickViewIds(R.id.view_root)
        }
        
        override fun convert(holder: BaseViewHolder, item: ProductGoods) {
            
            holder.setVisible(R.id.tv_hint,
                getItemPosition(item) == 0)
            
            // Any monthType other than 0 or 1 gets the yearly text: price 9.99 with type 2 shows
            // 9.99/ plus the year string.
            val text = when (item.monthType) {
                0 -> {
                    // 周
                    holder.setText(R.id.tv_desc, getString(R.string.App_Subscribe_Week_Hint))
                    "${item.price}/${getString(R.string.App_Week)}"
                }
                
                1 -> {
                    // 月
                    holder.setText(R.id.tv_desc, getString(R.string.App_Subscribe_Month_Hint))
                    "${item.price}/${getString(R.string.App_Month)}"
                }
                
                else -> {
                    // 年
                    holder.setText(R.id.tv_desc, getString(R.string.App_Subscribe_Year_Hint))
                    "${item.price}/${getString(R.string.App_Year)}"
                }
            }
            
            holder.setText(R.id.tv_price, text)
            
            // Selection is drawn only on bind, so a new selectedIndex shows only once the affected
            // rows are rebound.
            val selected = selectedIndex == getItemPosition(item)
            
            holder.itemView.isSelected = selected
            
        }
    }
    
    
}
