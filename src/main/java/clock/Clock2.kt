package clock

/** Wall-clock time in milliseconds, one place for the app to read it. */
object Clock2 {
    @JvmStatic
    fun now(): Long = System.currentTimeMillis()

    @JvmStatic
    fun currentTimeMillis(): Long = now()

    @JvmStatic
    fun timeMillis(): Long = now()

    /** The system clock needs no set-up. */
    @JvmStatic
    fun init() {
    }
}

fun now(): Long = Clock2.now()

fun currentTimeMillis(): Long = Clock2.now()
