/*
 * Function object returning true exactly when its argument is null.
 */
package functional

object NullCheck : (Any?) -> Boolean {
    override fun invoke(value: Any?) = value == null
}
