/*
 * Adapts a Kotlin Boolean function to java.util.function.Predicate, delegating every test call.
 */
package ad.control

import java.util.function.Predicate

internal class FunctionPredicate<T>(private val function: Function1<T, Boolean>) : Predicate<T> {
    override fun test(t: T): Boolean = function(t)
}
