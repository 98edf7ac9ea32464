/*
 * Holds one purchase request built step by step: Builder collects the values, and build copies
 * them into read-only properties.
 */
package com.norbefen.googlepay.model

import android.app.Activity
import app.billing.listener.PayListener

/** One purchase to run: what to buy, for whom, from which activity, and who hears the result. */
class PayTask private constructor(builder: Builder) {
    /**
     * The !! makes build() throw NullPointerException if payParams or activity was never set; the
     * other properties may stay unset.
     */
    val payParams: PayParams = builder.payParams!!
    val upOrDownParams: UpOrDownParams? = builder.upOrDownParams
    val activity: Activity = builder.activity!!
    /**
     * 0 when userId(...) was not called.
     */
    val userId: Long = builder.userId
    val profileId: String? = builder.profileId
    val payListener: PayListener? = builder.payListener

    /**
     * Each setter returns the builder for chaining; changing the builder after build() does not
     * alter a task already built.
     */
    class Builder {
        internal var payParams: PayParams? = null
        internal var upOrDownParams: UpOrDownParams? = null
        internal var activity: Activity? = null
        internal var userId: Long = 0L
        internal var profileId: String? = null
        internal var payListener: PayListener? = null

        fun payParams(payParams: PayParams) = apply { this.payParams = payParams }
        fun upOrDownParams(upOrDownParams: UpOrDownParams?) = apply { this.upOrDownParams = upOrDownParams }
        fun activity(activity: Activity) = apply { this.activity = activity }
        fun userId(userId: Long) = apply { this.userId = userId }
        fun profileId(profileId: String?) = apply { this.profileId = profileId }
        fun payListener(payListener: PayListener?) = apply { this.payListener = payListener }
        fun build() = PayTask(this)
    }
}
