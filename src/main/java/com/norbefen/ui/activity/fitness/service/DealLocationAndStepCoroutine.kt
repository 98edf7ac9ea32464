/*
 * Forwards the step value to the service's recordDuration with fixed flags.
 */
package com.norbefen.ui.activity.fitness.service

internal class DealLocationAndStepCoroutine(private val service: FitnessService, private val stepValue: Int) {
    suspend operator fun invoke() {
        service.recordDuration(stepValue, true, false)
    }
}
