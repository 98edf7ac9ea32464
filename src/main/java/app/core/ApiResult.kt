package app.core

/**
 * After a failed request, value is null and error holds the cause.
 */
class ApiResult<T>(
    val value: T?,
    val error: Exception? = null,
)
