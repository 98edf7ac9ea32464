/*
 * A StringResolver whose resolve returns an empty string for any input.
 */
package com.kwai.network.alliance

class EmptyStringProvider(settings: ScriptSettings) : StringResolver {

    override fun resolve(dataHolder: String): String {
        return ""
    }
}
