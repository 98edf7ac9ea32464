package com.norbefen.db.entity

/**
 * 本地区分的类型 (健身 、训练场)
 */
enum class FitnessLocalType {
    /**
     * Stored by name, and the column default is "FITNESS", so keep this name.
     */
    FITNESS,
    TRAIN
}
