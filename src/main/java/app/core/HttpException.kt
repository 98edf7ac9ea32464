/*
 * Carries the status code of a response whose code was not ok.
 */
package app.core

class HttpException(val statusCode:Int,msg:String) : RuntimeException(msg)
