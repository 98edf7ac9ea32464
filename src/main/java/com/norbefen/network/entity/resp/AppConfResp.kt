/*
 * Wraps the app configuration object read from the app_conf key.
 */
package com.norbefen.network.entity.resp

class AppConfResp(
        val app_conf: AppConf
)
