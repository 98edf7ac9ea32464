package app.pay

import com.norbefen.googlepay.model.AckGoogleParams
import com.google.gson.reflect.TypeToken

/**
 * AckGoogleParams 的类型标记。
 */
class AckGoogleParamsTypeToken : TypeToken<AckGoogleParams>()
