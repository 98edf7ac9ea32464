package com.norbefen.db.entity

/**
 * 运动类型: 普通运动、户外计划、器械计划. Stored by name; callers also pick one by ordinal.
 */
enum class GoType {
    GENERAL,
    PLAN_OUT,
    PLAN_MACHINE
}
