/*
 * Builds a new adapter for the music-app dialog, attaches it to the dialog's recycler list and
 * returns that same instance.
 */
package com.norbefen.ui.dialog

class RxAdapterCreator(private val dialog: MusicAppSelectDialog) : () -> MusicAppSelectDialog.RxAdapter{
    override fun invoke(): MusicAppSelectDialog.RxAdapter {
        val rx = dialog.RxAdapter()
        dialog.binding.recyclerList.adapter = rx
        return rx
    }
}
