/*
 * Adapts a MediaIdFilter to a java Predicate by calling it with each tested value.
 */
package app.video.player

import com.norbefen.business.video.ui.MediaIdFilter
import java.util.function.Predicate

    // 应用谓词并创建结果
    class FunctionPredicate(val function: MediaIdFilter): Predicate<Any?> {
        override fun test(t: Any?): Boolean {
            return function(t)
        }
    }
