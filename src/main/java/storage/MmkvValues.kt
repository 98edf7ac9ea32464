package storage

import app.util.date.MmkvHolder

/** Reads of single values from the long-lived (default) store. */
fun mmkvBool(key: String, defValue: Boolean): Boolean = MmkvHolder.getBoolean(key, defValue, true)

/** A missing key reads as 0. */
fun mmkvInt(key: String, mmkv: Boolean): Int = MmkvHolder.getInt(key, mmkv)

/** A missing key reads as "". */
fun mmkvString(key: String, mmkv: Boolean): String = MmkvHolder.getString(key, mmkv)
