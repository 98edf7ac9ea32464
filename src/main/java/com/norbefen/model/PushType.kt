/*
 * Identifies a push category; translatedContent optionally holds a label resource id.
 */
package com.norbefen.model

import java.io.Serializable

data class PushType(
    val id: Int,
    var funName: String,
    var translatedContent: Int? = null
) : Serializable
