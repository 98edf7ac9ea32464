/*
 * Six report kinds: training, fitness, steps, calories, duration and distance.
 */
package com.norbefen.model

enum class ReportType {
    TRAIN,
    FITNESS,
    STEP,
    KCAL,
    DURATION,
    DISTANCE;
}
