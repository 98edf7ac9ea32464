package com.norbefen.googlepay.model

/** How a bought product is settled: consumed, acknowledged once, or a subscription. */
enum class PayProductType { INAPP_CONSUME, INAPP_NON_CONSUME, SUBS }
