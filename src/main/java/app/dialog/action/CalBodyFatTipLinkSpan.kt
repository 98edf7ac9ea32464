package app.dialog.action

import android.content.Intent
import android.net.Uri
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.norbefen.ui.dialog.CalBodyFatTipDialog

/** The "learn more" link of the tip dialog: opens the link in a browser, without underline. */
class CalBodyFatTipLinkSpan(
    private val link: String,
    private val dialog: CalBodyFatTipDialog
) : ClickableSpan() {
    override fun onClick(widget: View) {
        try {
            dialog.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
