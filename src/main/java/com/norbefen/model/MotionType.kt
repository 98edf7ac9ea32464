package com.norbefen.model

/**
 * Description: exercise type
 */
enum class MotionType(val type:Int) {
    /**
     * type values start at 1 and do not follow the ordinal.
     */
    WARMUP(1),
    STRETCH(2),
}
