package com.norbefen.network.entity.resp

import t5.b_2

/**
 * Wraps a single Achieve, declared non-null rather than optional.
 */
data class  AchieveResp(
        @b_2("achieve") var achieve: Achieve
)
