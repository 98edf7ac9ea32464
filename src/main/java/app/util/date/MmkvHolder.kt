package app.util.date

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV

/**
 * The app's key-value stores. mmkv is the signed-in user's store (opened by id on login or user
 * switch, null before that); the default MMKV holds the long-lived values. Each accessor takes a
 * flag named mmkv: true reads or writes the default store, false the user's store, or the
 * default one while no user store is open.
 */
object MmkvHolder {
    var mmkv: MMKV? = null
    var mmapId: String? = null

    private fun store(longLife: Boolean): MMKV =
        if (longLife) MMKV.defaultMMKV() else mmkv ?: MMKV.defaultMMKV()

    fun getBoolean(key: String, defValue: Boolean = false, mmkv: Boolean = false): Boolean =
        store(mmkv).decodeBool(key, defValue)

    fun putBoolean(key: String, value: Boolean, mmkv: Boolean = false) {
        store(mmkv).encode(key, value)
    }

    /** A missing key reads as 0. */
    fun getInt(key: String, mmkv: Boolean = false): Int = store(mmkv).decodeInt(key, 0)

    fun getInt(defValue: Int, key: String, mmkv: Boolean = false): Int = store(mmkv).decodeInt(key, defValue)

    fun putInt(value: Int, key: String, mmkv: Boolean = false) {
        store(mmkv).encode(key, value)
    }

    /** A missing key reads as 0. */
    fun getLong(key: String, mmkv: Boolean = false): Long = store(mmkv).decodeLong(key, 0L)

    fun getLong(defValue: Long, key: String, mmkv: Boolean = false): Long =
        store(mmkv).decodeLong(key, defValue)

    fun putLong(value: Long, key: String, mmkv: Boolean = false) {
        store(mmkv).encode(key, value)
    }

    fun getFloat(key: String, defValue: Float): Float = store(false).decodeFloat(key, defValue)

    /** A missing key reads as 0.0. */
    fun getDouble(key: String): Double = store(false).decodeDouble(key, 0.0)

    fun putDouble(key: String, value: Double) {
        store(false).encode(key, value)
    }

    /** A missing key reads as "". */
    fun getString(key: String, mmkv: Boolean = false): String = store(mmkv).decodeString(key) ?: ""

    fun getString(key: String, defValue: String, mmkv: Boolean = false): String =
        store(mmkv).decodeString(key, defValue) ?: defValue

    /** A null value removes the key. */
    fun putString(value: String?, key: String, mmkv: Boolean = false) {
        store(mmkv).encode(key, value)
    }

    /** Stores value as Gson JSON; null removes the key. */
    fun putObject(value: Any?, key: String, mmkv: Boolean = false) {
        store(mmkv).encode(key, value?.let { GsonUtils.getGson().toJson(it) })
    }

    /**
     * Reads what putObject stored, as type; a missing key or JSON that doesn't parse gives
     * defValue().
     */
    fun <T> getObject(key: String, type: TypeToken<T>, mmkv: Boolean = false, defValue: () -> T): T {
        val json = store(mmkv).decodeString(key)
        if (json.isNullOrEmpty()) return defValue()
        return try {
            GsonUtils.getGson().fromJson<T>(json, type.type) ?: defValue()
        } catch (e: Exception) {
            e.printStackTrace()
            defValue()
        }
    }

    /**
     * Stores the size under "${key}_array_index" and each item as Gson JSON under "$key$index",
     * the layout the readers of these lists expect.
     */
    fun putList(key: String, list: List<*>, mmkv: Boolean = false) {
        val kv = store(mmkv)
        kv.encode("${key}_array_index", list.size)
        list.forEachIndexed { index, item -> kv.encode("$key$index", GsonUtils.getGson().toJson(item)) }
    }
}
