/*
 * Immutable text description whose type picks the click behaviour; optional fields default to
 * null.
 */
package app.ui.bmi

data class TextValue(
    val type: Int,
    val allValue: String,
    val highLightTexts: ArrayList<String>? = null,
    val highLightClick: (() -> Unit)? = null,
    val allTextColor: Int? = null,
    val nextPageAction: (() -> Unit)? = null
)
