/*
 * Function object that shows the play control on its wrapped MusicAssemblyView.
 */
package com.norbefen.ui.activity.track.view

class MusicAssemblyViewRefresher(private val musicAssemblyView: MusicAssemblyView) : () -> Unit {

    override fun invoke() {
        MusicAssemblyView.showPlayControl(musicAssemblyView)
    }

}
