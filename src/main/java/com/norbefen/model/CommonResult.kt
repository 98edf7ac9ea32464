/*
 * Generic wrapper pairing a status code and message with a result.
 */
package com.norbefen.model

data class CommonResult<T>(val code: Int, val msg: String?, val result: T)
