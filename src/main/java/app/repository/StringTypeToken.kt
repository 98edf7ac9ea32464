/*
 * Gson type token for String, used when checking whether a version is ignored.
 */
package app.repository

import com.google.gson.reflect.TypeToken

internal class StringTypeToken : TypeToken<String>()
