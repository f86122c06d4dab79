/*
 * Catalogue of validation warning kinds, each with a format string filled by its arguments.
 */
package com.miviza.model.program.error

enum class FormWarningId(
    private val descriptionFormat: String,
) {
    EMPTY_FORM_MODEL("Empty form model."),
    EMPTY_PROGRAM_MODEL("Empty program model"),
    INVALID_MAP_MODEL("Invalid map model."),
    ARG_NOT_DEFINED("Argument '%1s' is not defined");

    /**
     * Formats with String.format, so the argument count must match the placeholders.
     */
    fun getDescription(vararg args: Any?): String = String.format(descriptionFormat, *args)
}
