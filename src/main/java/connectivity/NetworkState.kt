/*
 * Carries one connected flag, which defaults to true.
 */
package connectivity

class NetworkState(
    val connected: Boolean = true
)
