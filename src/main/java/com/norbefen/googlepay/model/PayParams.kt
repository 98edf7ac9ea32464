package com.norbefen.googlepay.model

import app.billingapi.RestoreStrategy

/**
 * What to buy (product type and id), or with restoreMode 1 which owned products to restore.
 */
class PayParams(val productType: String?) {
    var productId: String? = null
        private set
    var restoreMode: Int = 0
        private set
    var restoreProducts: List<String>? = null
    var restoreStrategy: RestoreStrategy? = null

    fun productId(productId: String?): PayParams = apply { this.productId = productId }

    fun restoreMode(restoreMode: Int): PayParams = apply { this.restoreMode = restoreMode }
}
