package app.core

/**
 * Retries decrement attempts, so reusing one instance leaves fewer tries.
 */
class RetryConfig(
    var attempts: Int = 0,
    // When set, the error handler is not asked after the attempts run out.
    val enabled: Boolean = false,
    val onRetry: (suspend () -> Unit)? = null
)
