package com.norbefen.step.ui

/**
 * 상세 화면의 갱신 메서드를 호출하는 액션입니다.
 */
class StepDetailsRefreshAction(
    private val activity: StepDetailsActivity,
) : () -> Unit {
    /**
     * Only recomputes the reminder's visibility on the details screen.
     */
    override fun invoke() {
        activity.refreshRemindVisibility()
    }
}
