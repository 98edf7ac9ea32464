/*
 * Contract for session subscribers: an enabled check plus a callback receiving SessionDetails
 * carrying the session id.
 */
package session

interface SessionListener {

    fun isEnabled(): Boolean

    fun onSessionDetails(sessionDetails: SessionDetails)

    enum class SubscriberType {
        CRASHLYTICS,
        PERFORMANCE,
        MATT_SAYS_HI
    }

    data class SessionDetails(val sessionId: String)
}
