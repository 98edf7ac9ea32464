/*
 * Runs the optional start callback if given; it never actually suspends.
 */
package com.norbefen.ui.activity.train

/**
 * 执行回调（可为空）
 */
suspend fun speakCoroutine(onStart: (() -> Unit)?) {
    onStart?.invoke()
}
