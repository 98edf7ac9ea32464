package click

import android.app.Activity
import android.view.View

/**
 * Toolbar back button: type 0 sends the press to the activity's back handling, so screens that
 * override onBackPressed keep their own back behaviour.
 */
class PickTimeDeleteClickListener(private val target: Any, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (type == 0) {
            @Suppress("DEPRECATION")
            (target as Activity).onBackPressed()
        }
    }
}
