/*
 * Holds three tables of step-count push message string resources, A, B and C, each keyed by the
 * indices 0, 1 and 2; looking up any other key returns null. @JvmField exposes each map to Java as
 * a static field with no getter.
 */
package notification.push

import com.healthapplines.android.pedometer.R

object StepCountStrings {

    @JvmField
    val stepAMessages = mapOf(
        0 to R.string.step_count_Push_Normal_Step_A_1,
        1 to R.string.step_count_Push_Normal_Step_A_2,
        2 to R.string.step_count_Push_Normal_Step_A_3
    )

    @JvmField
    val stepBMessages = mapOf(
        0 to R.string.step_count_Push_Normal_Step_B_1,
        1 to R.string.step_count_Push_Normal_Step_B_2,
        2 to R.string.step_count_Push_Normal_Step_B_3
    )

    @JvmField
    val stepCMessages = mapOf(
        0 to R.string.step_count_Push_Normal_Step_C_1,
        1 to R.string.step_count_Push_Normal_Step_C_2,
        2 to R.string.step_count_Push_Normal_Step_C_3
    )

}
