/*
 * Float value with unit string, labelled by an integer name.
 */
package com.norbefen.network.entity.resp

data class NutritionalComposition(
    val value: Float,
    val unit: String,
    val name: Int
)
