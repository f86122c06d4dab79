package com.miviza.api.project.error

/**
 * The counts of the errors and warnings found in a model and its children.
 */
class ValidationResult {

    companion object {
        /**
         * The status of a model not validated yet: no issues. Shared, so it is never counted
         * into; models replace it with a fresh instance before they count.
         */
        val OK = ValidationResult()
    }

    var errorsCount: Int = 0

    var warningsCount: Int = 0

    /**
     * Adds the counts of [other], a child's result, to this one.
     */
    fun add(other: ValidationResult) {
        errorsCount += other.errorsCount
        warningsCount += other.warningsCount
    }

    fun hasErrors(): Boolean = errorsCount > 0

    fun hasWarnings(): Boolean = warningsCount > 0
}
