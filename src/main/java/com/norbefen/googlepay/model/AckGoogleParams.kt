package com.norbefen.googlepay.model

/**
 * A purchase to be checked by the billing record server: its product type, token and product id.
 */
data class AckGoogleParams(
    val productType: String?,
    val purchaseToken: String?,
    val productId: String?,
)
