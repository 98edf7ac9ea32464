/*
 * A step's description paired with its index position.
 */
package com.norbefen.network.entity.resp

data class Step(
    var describe: String,
    var index: Int,
)
