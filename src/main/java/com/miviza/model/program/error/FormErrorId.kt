/*
 * Catalogue of validation error kinds, each holding a format string that its description arguments
 * fill.
 */
package com.miviza.model.program.error

enum class FormErrorId(
    private val descriptionFormat: String,
) {
    /**
     * The placeholders are consumed in order, so arguments must be passed in the same order as
     * they appear in the text.
     */
    EXECUTABLE_GENERATION_FAILED("Executable generation failed because of exception: '%1s."),
    EMPTY_PROGRAM_MODEL("Empty program model."),
    FIRST_ELEMENT_NOT_DEFINED("First element not defined."),
    SECOND_ELEMENT_NOT_DEFINED("Second element not defined."),
    INVALID_MAP_MODEL("Invalid map model."),
    INVALID_AUDIO_FILE_MODEL("Invalid audio file model. Audio resource not found."),
    INVALID_IMAGE_FILE_MODEL("Invalid image file model. Image resource not found."),
    ONLY_SINGLE_SCREEN_MODEL_ALLOWED("Only single screen definition allowed in screen model: '%1s'."),
    NO_WIDGET_MODELS_ALLOWED("No widget definitions allowed in screen model: '%1s'."),
    INVALID_KEYWORD_NAME("Invalid keyword name: '%1s'."),
    INVALID_SYMBOL_NAME("Invalid symbol name: '%1s'."),
    INVALID_REGEX_PATTERN("Invalid regex pattern: '%1s'."),
    /**
     * Takes three arguments, for example ("x", "function", "f"), giving: Argument 'x' of function
     * 'f' is not defined.
     */
    ARG_NOT_DEFINED("Argument '%1s' of %2s '%3s' is not defined."),
    OPTION_VALUE_NOT_DEFINED("Option value with name '%1s' is not defined."),
    EVENT_HANDLER_NOT_DEFINED("Event handler with name '%1s' is not defined."),
    OBJECT_PROPERTY_DOES_NOT_EXIST("Referred object property does not exist anymore."),
    OBJECT_MODEL_DOES_NOT_EXIST("Referred object model does not exist anymore."),
    /**
     * %2d needs an integer. ("key", 3) gives: Map key element at index 3 is not defined.
     */
    MAP_ELEMENT_NOT_DEFINED("Map %1s element at index %2d is not defined.")
    ;

    /**
     * Uses Java's String.format with the default locale. Too few arguments, or a wrongly typed one
     * for %d, throws an IllegalFormatException subclass.
     */
    fun getDescription(vararg args: Any?): String = String.format(descriptionFormat, *args)
}
