/*
 * A callback that, when invoked, shows the music view's play controls.
 */
package com.norbefen.ui.activity.track.view

class PermissionRetryAction(
    private val assemblyView: MusicAssemblyView
) : Function0<Unit> {
    override fun invoke() {
        MusicAssemblyView.showPlayControl(assemblyView)
    }
}
