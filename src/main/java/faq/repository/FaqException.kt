/*
 * Wraps a failed FAQ server request, keeping its message and cause.
 */
package faq.repository

class FaqException(message: String?, cause: Exception) : Exception(message, cause)
