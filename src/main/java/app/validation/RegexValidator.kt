/*
 * Accepts input that fully matches the regex, or empty input when allowed.
 */
package app.validation

class RegexValidator(val regex: Regex, allowEmpty: Boolean) : InputValidator(allowEmpty) {

    override fun validate(input: String): Boolean {
        return (allowEmpty && input.isEmpty()) || regex.matches(input)
    }
}
