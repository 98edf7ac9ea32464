/*
 * Holds one alert's headline text paired with its text_md5 string.
 */
package com.norbefen.network.news.entity

data class Alerts(
    val headline_text: String,
    val text_md5: String,
)
