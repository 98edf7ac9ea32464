package com.norbefen.googlepay.model

/** One owned purchase found by a restore. */
class RestoreParam(val googleParams: AckGoogleParams)
