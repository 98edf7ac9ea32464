/*
 * Gson type token that lets a stored JSON value be parsed as a Long.
 */
package app.push.impl

import com.google.gson.reflect.TypeToken

class LongTypeToken : TypeToken<Long>()
