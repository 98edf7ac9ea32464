/*
 * Base for string input checks; each subclass decides what counts as valid.
 */
package app.validation

abstract class InputValidator(val allowEmpty: Boolean) {

    abstract fun validate(input: String): Boolean
}
