/*
 * Feeds the billing SDK its parameters: both profile ids are the device id, or empty when it is
 * null, and both language fields use one LanguageUtils string.
 */
package app.pay

import app.billing.listener.PayParamsSource
import core.Core
import app.prefs.LanguageUtils

/**
 * SDK 参数源，提供支付中需要的用户/语言参数。
 */
class PayParamsProvider : PayParamsSource {
    override val systemLanguage: String
        get() = LanguageUtils.getSystemLanguageToServiceString()

    override val profileId: String
        get() = Core.instance.deviceId ?: ""

    override val userProfileId: String
        get() = Core.instance.deviceId ?: ""

    override val languageCode: String
        get() = LanguageUtils.getSystemLanguageToServiceString()
}
