/*
 * Carries only a page number, named page_no, with no page size.
 */
package com.norbefen.network.entity.req

data class HealthArticlesReq(
    val page_no: Int
)
