package com.norbefen.network.entity.req

/**
 * 0 - 全部，1 - 快走，2 - 跑步
 */
enum class FitnessType(val type: Int) {
    /**
     * Codes are explicit, so reordering the constants leaves the sent values unchanged.
     */
    ALL(0),
    WALK(1),
    RUN(2)

}
