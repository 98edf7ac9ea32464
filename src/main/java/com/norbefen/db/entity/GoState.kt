package com.norbefen.db.entity

/**
 * 运动状态. Stored by name in FitnessGoEntity.goState.
 */
enum class GoState {
    RUNNING,
    PAUSE,
    STOP,
    OVER
}
