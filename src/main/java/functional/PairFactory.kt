/*
 * Function object pairing its two arguments, either of which may be null.
 */
package functional

object PairFactory : (Any?, Any?) -> Pair<*, *> {
    override fun invoke(first: Any?, second: Any?) = first to second
}
