package listener

import android.content.DialogInterface
import android.view.KeyEvent

/**
 * Keeps a dialog open on the back key: the key is consumed, so it doesn't cancel the dialog.
 */
class BackKeyListener : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        return keyCode == KeyEvent.KEYCODE_BACK
    }
}
