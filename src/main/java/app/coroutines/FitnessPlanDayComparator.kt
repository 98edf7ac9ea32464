/*
 * Orders plans by ascending dayth of their plan entity; both elements must be FitnessPlanWithAll
 * or the casts throw.
 */
package app.coroutines

import com.norbefen.db.entity.FitnessPlanWithAll

class FitnessPlanDayComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        o1 as FitnessPlanWithAll
        o2 as FitnessPlanWithAll
        return compareValues(o1.fitnessPlanEntity.dayth, o2.fitnessPlanEntity.dayth)
    }
}
