/*
 * Orders go detail records by their createTime, earliest first, using Kotlin's compareValues.
 */
package app.fitness.check

import com.norbefen.db.entity.FitnessGoDetailEntity
import java.util.Comparator

class CreateTimeComparator : Comparator<FitnessGoDetailEntity> {
    override fun compare(o1: FitnessGoDetailEntity, o2: FitnessGoDetailEntity): Int {
        return compareValues(o1.createTime, o2.createTime)
    }
}
