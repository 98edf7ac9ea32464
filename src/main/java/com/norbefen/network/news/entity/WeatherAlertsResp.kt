/*
 * Pairs location_version and location_id with an alerts list; only alerts is a var and can be
 * replaced.
 */
package com.norbefen.network.news.entity

data class WeatherAlertsResp(
    val location_version: Int,
    val location_id: Int,
    var alerts: List<Alerts>
)
