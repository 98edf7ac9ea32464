/*
 * Orders fitness bar entities by ascending idx; elements of other types throw on cast.
 */
package app.coroutines

import com.norbefen.db.entity.FitnessBarEntity

class FitnessBarIndexComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T) =
        compareValues((o1 as FitnessBarEntity).idx, (o2 as FitnessBarEntity).idx)
}
