/*
 * Nullable coordinates plus iso and place-name fields that default to empty strings; only
 * city_name_ascii can be reassigned after construction.
 */
package com.norbefen.network.news.entity

data class LocationReqInfo(
    val lat: Double?= null,
    val lon: Double?= null,
    val iso:String="",

    val admin_name_ascii:String="",
    var city_name_ascii:String="",
    val sub_city_name_ascii: String=""

)
