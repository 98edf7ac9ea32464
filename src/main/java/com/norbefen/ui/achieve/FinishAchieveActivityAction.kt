/*
 * Function object that finishes the given AchieveActivity when invoked.
 */
package com.norbefen.ui.achieve

class FinishAchieveActivityAction(val act:AchieveActivity):()->Unit {
    override fun invoke() {
        act.finish()
    }

}
