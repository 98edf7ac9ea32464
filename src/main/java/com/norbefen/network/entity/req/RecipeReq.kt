/*
 * Carries one page number, page_no, as an immutable integer field.
 */
package com.norbefen.network.entity.req

data class RecipeReq(
    val page_no: Int,
)
