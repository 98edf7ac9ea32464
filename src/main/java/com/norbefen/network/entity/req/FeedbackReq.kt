/*
 * Pairs a content string with an email string; neither may be null.
 */
package com.norbefen.network.entity.req

data class FeedbackReq(
    val content: String,
    val email: String,
)
