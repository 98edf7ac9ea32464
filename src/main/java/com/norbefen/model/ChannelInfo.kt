/*
 * Pairs an integer id with an integer name, kept intact by @Keep.
 */
package com.norbefen.model

import androidx.annotation.Keep

@Keep
data class ChannelInfo(
    val id: Int,
    val name: Int
)
