package app.validation

// Valid when empty input is allowed and given, or when the expression holds
class ConditionValidator(allowEmpty: Boolean, val calculateExpression: () -> Boolean) : InputValidator(allowEmpty) {

    override fun validate(input: String): Boolean {
        // The expression ignores input and runs only when the empty-input shortcut fails.
        return (allowEmpty && input.isEmpty()) || calculateExpression()
    }
}
