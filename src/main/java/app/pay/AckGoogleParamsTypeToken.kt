package app.pay

import com.norbefen.googlepay.model.AckGoogleParams
import w5.a_2

/**
 * AckGoogleParams 的类型标记。
 */
class AckGoogleParamsTypeToken : a_2<AckGoogleParams>()
