/*
 * Returns the MD5 digest of a byte array as a lowercase hex string of 32 characters. Null input is
 * hashed as an empty array, and an empty string is returned if MD5 is unavailable.
 */
package app.util.digest

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale

object Md5Hasher {

    @JvmStatic
    fun md5Hex(bytes: ByteArray?): String {
        var buf: ByteArray? = null
        var digest: MessageDigest? = null

        try {
            digest = MessageDigest.getInstance("MD5")
            digest.update(bytes ?: "".toByteArray())
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }

        if (digest != null) {
            buf = digest.digest()
        }

        if (buf != null) {
            val result = StringBuffer()
            buf.forEach { element ->
                var hex = Integer.toHexString(element.toInt() and 0xFF)
                if (hex.length == 1) {
                    result.append("0")
                }
                result.append(hex)
            }

            return result.toString().lowercase(Locale.getDefault())
        }

        return ""
    }
}
