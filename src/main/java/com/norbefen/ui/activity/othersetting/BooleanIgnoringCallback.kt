package com.norbefen.ui.activity.othersetting

/**
 * Consent callback that discards its Boolean result, for requests where only the request itself
 * matters.
 */
class BooleanIgnoringCallback : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        // The result is not needed
    }
}
