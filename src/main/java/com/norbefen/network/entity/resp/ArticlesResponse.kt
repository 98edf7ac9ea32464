package com.norbefen.network.entity.resp

import t5.b_2

/**
 * Declared as a mutable ArrayList rather than List, under the annotated name "list".
 */
data class ArticlesResponse(
        @b_2("list") var list: ArrayList<Articles>
)
