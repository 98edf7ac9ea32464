package app.weather

import com.blankj.utilcode.util.m

object Dp56Provider : () -> Float {
    /**
     * Evaluated on every call; nothing is cached in the object.
     */
    override fun invoke(): Float {
        return m.a(56f)
    }
}
