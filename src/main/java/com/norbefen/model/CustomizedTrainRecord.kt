/*
 * Pairs a fitness plan entity with an optional fitness go entity.
 */
package com.norbefen.model

import com.norbefen.db.entity.FitnessGoEntity
import com.norbefen.db.entity.FitnessPlanEntity

data class CustomizedTrainRecord(
    val fitnessPlanEntity: FitnessPlanEntity,
    val fitnessGoEntity: FitnessGoEntity?
)
