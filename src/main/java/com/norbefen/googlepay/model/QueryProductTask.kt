package com.norbefen.googlepay.model

import app.billing.BillingTask
import app.billing.PaymentManager
import com.android.billingclient.api.ProductDetails

/**
 * A product details query for some ids of one product type; onResult gets the answer.
 */
open class QueryProductTask(val productType: String, val products: List<String>) : BillingTask {
    open fun onResult(success: Boolean, result: List<ProductDetails>?) {}

    override fun run(billingConnectionInput: PaymentManager.BillingConnection) {
        billingConnectionInput.queryProductDetails(this)
    }
}
