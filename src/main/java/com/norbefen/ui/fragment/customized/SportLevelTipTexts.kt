/*
 * Returns the sport-level tip array, read again from app resources on each call.
 */
package com.norbefen.ui.fragment.customized

import com.frame.work.base.Ktx
import com.healthapplines.android.pedometer.R

object SportLevelTipTexts : () -> Array<String> {
    override fun invoke(): Array<String> = Ktx.appContext.resources.getStringArray(R.array.App_Sport_Level_Tip_Texts)
}
