/*
 * Orders drink-water reminder times ascending by their time value.
 */
package app.push.impl

import com.norbefen.model.DrinkWaterTime

class WaterTimeComparator : Comparator<DrinkWaterTime> {
    override fun compare(o1: DrinkWaterTime, o2: DrinkWaterTime): Int = compareValues(o1.time, o2.time)
}
