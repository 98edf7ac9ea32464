/*
 * Carries an optional latitude and longitude, both null when not given.
 */
package com.norbefen.network.news.entity

data class LocationReq(
    val lat: Double?= null,
    val lon: Double?= null
)
