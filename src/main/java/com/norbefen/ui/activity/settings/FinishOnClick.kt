/*
 * A (View)->Unit click handler that only finishes the guide activity.
 */
package com.norbefen.ui.activity.settings

import android.view.View

class FinishOnClick(private val activity: PermissionsGuideActivity) : (View)->Unit{
    override fun invoke(view: View) {
        activity.finish()
    }
    
}
