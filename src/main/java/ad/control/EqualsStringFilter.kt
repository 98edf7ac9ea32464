/*
 * A string predicate that is true only for values equal to the given string.
 */
package ad.control

class EqualsStringFilter(private val string: String) : Function1<String, Boolean> {
    override fun invoke(p1: String): Boolean {
        return p1 == string
    }
}
