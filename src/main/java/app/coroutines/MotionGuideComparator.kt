/*
 * Orders MotionGuide items in ascending order of their step value.
 */
package app.coroutines

import com.norbefen.network.entity.resp.MotionGuide

class MotionGuideComparator : Comparator<MotionGuide> {

    override fun compare(o1: MotionGuide, o2: MotionGuide): Int {
        return compareValues(
            o1.step,
            o2.step
        )
    }
}
