package com.norbefen.network.entity.resp

import t5.b_2

/**
 * Property is named articles but annotated "article". It holds one non-null ArticlesContent.
 */
data class ArticlesDetailResponse(
        @b_2("article") var articles: ArticlesContent
)
