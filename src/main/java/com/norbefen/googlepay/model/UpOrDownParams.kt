package com.norbefen.googlepay.model

/** Replacement of an owned subscription: the replacement mode and the old purchase token. */
class UpOrDownParams {
    var mode: Int = 0
    var oldProductToken: String? = null
}
