/*
 * Function object that finishes the given AchieveLevelActivity when invoked.
 */
package com.norbefen.ui.achieve

class FinishAchieveLevelActivityAction(val act:AchieveLevelActivity):()->Unit {
    override fun invoke() {
        act.finish()
    }

}
