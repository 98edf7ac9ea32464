/*
 * A single integer user_type that defaults to 0, so UpdateUserType() needs no arguments.
 */
package com.norbefen.network.entity.req

data class UpdateUserType(
    val user_type: Int = 0
)
