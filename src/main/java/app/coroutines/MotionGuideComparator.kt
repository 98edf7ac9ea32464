package app.coroutines

import com.norbefen.network.entity.resp.MotionGuide
import tf.b_2

class MotionGuideComparator<T> : Comparator<MotionGuide> {

    override fun compare(o1: MotionGuide, o2: MotionGuide): Int {
        // Orders guides by step alone; other fields never affect the order.
        return b_2.a(
            o1.step,
            o2.step
        )
    }
}
