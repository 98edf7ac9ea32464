package com.norbefen.db.entity

/**
 * 计划完成状态. Stored by name; queries compare fitnessState against these names.
 */
enum class FitnessState {
    OVER,
    NOT_OVER
}
