/*
 * Holds GateKeeper entries in a two-level concurrent map, from an outer string key to GateKeepers
 * keyed by string.
 */
package gatekeeper

import java.util.concurrent.ConcurrentHashMap

class GateKeeperRegistry {
    val gateKeepers: ConcurrentHashMap<String, ConcurrentHashMap<String, GateKeeper>> = ConcurrentHashMap()
}
