/*
 * No-argument callback that finishes the ZalraLixDetailActivity passed at construction.
 */
package com.norbefen.ui.activity.fitness

class FinishResultDetailAction(private val activity: ZalraLixDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
