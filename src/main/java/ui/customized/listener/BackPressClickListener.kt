/*
 * Click handler that forwards any view click to the result activity's onBackPressed.
 */
package ui.customized.listener

import android.view.View
import com.norbefen.ui.activity.customized.CustomizedCalculateResultActivity

class BackPressClickListener(
    private val activity: CustomizedCalculateResultActivity
) : (View) -> Unit {


    override fun invoke(view: View) {
        activity.onBackPressed()
    }
}
