/*
 * Polls a BounceScrollView every 500 ms while its running flag stays set. A scrollY that still
 * differs from the previous sample posts startScroll; an unchanged one clears running and posts
 * finishScroll, which ends the loop.
 */
package com.norbefen.ui.widget

import kotlinx.coroutines.delay

/** 每隔 500ms 检查一次滚动位置，位置不再变化时结束滚动 */
internal suspend inline fun bounceScrollLoop(view: BounceScrollView) {
    while (view.running) {
        if (System.currentTimeMillis() - view.lastCheckTime > 500L) {
            val scrollY = view.scrollY
            view.lastCheckTime = System.currentTimeMillis()
            val curY = scrollY.toFloat()
            try {
                if (curY - view.lastScrollY == 0f) {
                    view.running = false
                    view.handler.post(view::finishScroll)
                } else {
                    view.handler.post(view::startScroll)
                }
            } catch (_: Exception) {
            }
            view.lastScrollY = curY
            delay(500L)
        }
    }
}
