package util

/** The key one set of placement ids is kept under. */
object AdIds {
    @JvmStatic
    fun joinIds(ids: Array<out String>): String = ids.joinToString(",")
}
