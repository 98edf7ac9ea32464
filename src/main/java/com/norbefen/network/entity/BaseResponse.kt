/*
 * Wraps a server reply's code, message and payload behind the HttpResponse accessors.
 */
package com.norbefen.network.entity

import app.core.HttpResponse

data class BaseResponse<T>(
    val code: Int,
    val message: String?,
    val data: T?
) : HttpResponse<T> {

    companion object {
        const val API_RESULT_OK = 0
    }

    override fun code(): Int = code

    override fun data(): T? = data

    /**
     * Only code 0 counts as success; the message is not checked.
     */
    override val isCodeOk get() = code == API_RESULT_OK

    override fun msg(): String? {
        return message
    }
}
