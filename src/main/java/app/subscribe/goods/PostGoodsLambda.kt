/*
 * Republishes the shared goods list from inside viewModelScope, which runs on the main thread, so
 * it can be triggered from billing callbacks on other threads.
 */
package app.subscribe.goods

import androidx.lifecycle.viewModelScope
import com.norbefen.network.entity.resp.ProductGoods
import com.norbefen.ui.activity.subscribe.SubscribeViewModel
import kotlinx.coroutines.launch

/**
 * 刷新价格到UI
 */
class PostGoodsLambda(
    private val viewModel: SubscribeViewModel,
    private val list: ArrayList<ProductGoods>
) : Runnable {
    override fun run() {
        viewModel.viewModelScope.launch {
            viewModel.goodsList.value = list
        }
    }

}
