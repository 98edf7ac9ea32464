/*
 * Holds one third-party login: a type code, an account, and an optional name and avatar.
 */
package com.norbefen.model

data class ThirdLogin(
    val type: Int,
    val account: String,
    val name: String?,
    val avatar: String?
) {
    companion object {
        const val FACEBOOK = 2
        const val GOOGLE = 3
    }
}
