/*
 * Holds a nullable PrileLixSimpleEntity list from the JSON key list.
 */
package com.norbefen.network.entity.resp

import com.norbefen.db.entity.PrileLixSimpleEntity

data class PrileLixIdsResp(
    val list: List<PrileLixSimpleEntity>?
)
