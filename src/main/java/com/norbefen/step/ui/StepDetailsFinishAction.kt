package com.norbefen.step.ui

/**
 * StepDetails 화면 종료 이벤트를 처리하기 위한 액션입니다.
 */
class StepDetailsFinishAction(
    private val activity: StepDetailsActivity,
) : () -> Unit {
    /**
     * Works as a plain () -> Unit, so it can be passed wherever such a callback is expected.
     */
    override fun invoke() {
        activity.finish()
    }
}
