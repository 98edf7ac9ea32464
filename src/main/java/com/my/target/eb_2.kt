/*
 * Runnable that picks one of two calls by n: 0 calls ca_2.a, and any other value calls fx.f, each
 * with u, v, w and x cast to that call's parameter types.
 */
package com.my.target

import android.content.Context
import android.widget.ImageView
import com.yandex.mobile.ads.impl.fx
import kotlin.jvm.internal.k0_2

class eb_2(val u: Any, val v: Any, val w: Any, val x: Any, val n: Int) :
    Runnable {

    override fun run() {
        when (n) {
            0 -> ca_2.a(u as ca_2, v as List<*>, w as Map<*, *>, x as Context)
            else -> fx.f(u as k0_2, v as fx, w as String, x as ImageView)
        }
    }

}
