/*
 * Gson type token for String, used to parse stored ignored-version entries.
 */
package app.repository

import com.google.gson.reflect.TypeToken

internal class IgnoredVersionListToken : TypeToken<String>()
