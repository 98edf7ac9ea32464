/*
 * Holds the subscribe page's LiveData: goodsList, which the activity observes, and selectedGoods
 * for a chosen product.
 */
package com.norbefen.ui.activity.subscribe

import androidx.lifecycle.MutableLiveData
import com.frame.work.base.viewmodel.BaseViewModel
import com.norbefen.network.entity.resp.ProductGoods

class SubscribeViewModel : BaseViewModel() {
    val goodsList = MutableLiveData<ArrayList<ProductGoods>>()
    val selectedGoods = MutableLiveData<ProductGoods>()
}
