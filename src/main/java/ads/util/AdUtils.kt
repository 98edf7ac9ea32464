/*
 * Static helpers grouped in one companion object: string builders that append to a caller's
 * StringBuilder and return its whole current text, null-parameter checks run before returning a
 * first element or creating a JSON model, a four-entry map filler, and a status code to label
 * mapping. The class itself adds an empty onCallback and an a() override that returns another
 * call's result.
 */
package ads.util

import callback.Callback
import com.mbridge.msdk.foundation.same.report.k_2
import com.yandex.mobile.ads.impl.m10
import com.yandex.mobile.ads.impl.q10
import entity.Attribute
import entity.Record
import json.JsonModel
import json.JsonModelFactory
import kotlin.jvm.internal.Intrinsics
import org.json.JSONObject
import app.util.collection.CollectionsUtil as CollectionUtils

class AdUtils : q10, Callback {

    override fun onCallback() {
    }

    override fun a(): Array<m10> {
        return com.yandex.mobile.ads.impl.j_2.b()
    }

    companion object {

        @JvmStatic
        fun createReport(name: String): k_2 {
            return k_2.a_2(name).a()
        }

        @JvmStatic
        fun checkAndGetFirst(
            record: Record?,
            recordName: String,
            attribute: Attribute?,
            attributeName: String,
            list: List<*>?,
            listName: String,
            source: List<*>,
            message: String
        ): Any? {
            // Each check throws with the given name as soon as its argument is null, before the
            // source list is read.
            Intrinsics.checkNotNullParameter(record, recordName)
            Intrinsics.checkNotNullParameter(attribute, attributeName)
            Intrinsics.checkNotNullParameter(list, listName)
            val first = CollectionUtils.firstOrNull(source)
            Intrinsics.e(first, message)
            return first
        }

        @JvmStatic
        fun appendHex(value: Int, builder: StringBuilder): String {
            // Hex is lowercase, and a negative value shows its two's-complement bits, so 255 gives
            // "ff" and -1 gives "ffffffff"; the whole builder text is returned, not just the
            // appended part.
            builder.append(Integer.toHexString(value))
            return builder.toString()
        }

        @JvmStatic
        fun concat(prefix: String, value: Long, suffix: String?): String {
            // A null suffix is appended as the text "null", so ("id=", 42, null) gives
            // "id=42null".
            return StringBuilder(prefix).append(value).append(suffix).toString()
        }

        @JvmStatic
        fun appendInt(builder: StringBuilder, value: Int, end: Char): String {
            builder.append(value)
            builder.append(end)
            return builder.toString()
        }

        @JvmStatic
        fun appendList(builder: StringBuilder, list: List<*>?, end: Char): String {
            // A null list is appended as "null"; otherwise its toString is used, such as "[1, 2]".
            builder.append(list)
            builder.append(end)
            return builder.toString()
        }

        @JvmStatic
        fun builderOf(value: Int): StringBuilder {
            return StringBuilder().append(value)
        }

        @JvmStatic
        fun createModel(
            factory: JsonModelFactory?,
            factoryName: String,
            json: JSONObject?,
            jsonName: String
        ): JsonModel {
            // The checks come first so that a null factory fails under its own name instead of at
            // the !! below.
            Intrinsics.checkNotNullParameter(factory, factoryName)
            Intrinsics.checkNotNullParameter(json, jsonName)
            return factory!!.create()
        }

        @JvmStatic
        fun putValues(
            first: Int,
            map: HashMap<String, Int>,
            firstKey: String,
            second: Int,
            secondKey: String,
            third: Int,
            thirdKey: String,
            fourth: Int,
            fourthKey: String
        ) {
            // Entries are written in order, so a repeated key keeps the later value; if firstKey
            // equals secondKey, second wins.
            map[firstKey] = first
            map[secondKey] = second
            map[thirdKey] = third
            map[fourthKey] = fourth
        }

        @JvmStatic
        fun statusName(status: Int): String {
            if (status == 1) {
                return "OK"
            }
            if (status == 2) {
                return "TRANSIENT_ERROR"
            }
            if (status == 3) {
                return "FATAL_ERROR"
            }
            if (status == 4) {
                return "INVALID_PAYLOAD"
            }
            // Any other code, including 0, gives the four-letter string "null", not a null
            // reference.
            return "null"
        }
    }
}
