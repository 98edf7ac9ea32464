package app.core

/**
 * After a failed request, value is null and error holds the cause.
 */
data class ApiResult<T>(
    val value: T?,
    val error: Exception? = null,
) {
    // Other names callers read the same two fields by.
    val data: T? get() = value
    val exception: Exception? get() = error
}
