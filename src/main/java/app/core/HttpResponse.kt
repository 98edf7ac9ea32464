/*
 * realRequest throws an HttpException when isCodeOk is false.
 */
package app.core

interface HttpResponse<T> {
    fun code(): Int
    fun msg(): String?
    fun data(): T?
    val isCodeOk: Boolean
}
