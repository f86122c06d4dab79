/*
 * Gives each parser error a message template with one %s slot; FormParser passes a code and a text
 * position to ParserError.create, and formatDescription fills the slot.
 */
package org.pritalor.flx.core.parser

/**
 * Each code's description takes the position in the text where parsing failed, or the text of
 * the token that holds no valid value.
 */
enum class ParserErrorCode(private val description: String) {
    FAILED_TO_PARSE_ARRAY("Failed to parse array at position %s."),
    FAILED_TO_PARSE_BASE_INTEGER("Failed to parse base integer at position %s."),
    FAILED_TO_PARSE_CHAR("Failed to parse char at position %s."),
    FAILED_TO_PARSE_COMMENT("Failed to parse comment at position %s."),
    FAILED_TO_PARSE_DOUBLE("Failed to parse double at position %s."),
    FAILED_TO_PARSE_HEXADECIMAL("Failed to parse hexadecimal at position %s."),
    FAILED_TO_PARSE_KEYWORD("Failed to parse keyword at position %s."),
    FAILED_TO_PARSE_LIST("Failed to parse list at position %s."),
    /**
     * The message reads "integer" rather than "long", the same wording INVALID_LONG uses.
     */
    FAILED_TO_PARSE_LONG("Failed to parse integer at position %s."),
    FAILED_TO_PARSE_MAP("Failed to parse map at position %s."),
    FAILED_TO_PARSE_REGEX("Failed to parse regex at position %s."),
    FAILED_TO_PARSE_REGEX_OR_SET("Failed to parse regex or set at position %s."),
    FAILED_TO_PARSE_SET("Failed to parse set at position %s."),
    FAILED_TO_PARSE_STRING("Failed to parse string at position %s."),
    INVALID_BASE_INTEGER("Invalid base integer: %s."),
    INVALID_CHAR("Invalid char: %s."),
    INVALID_DOUBLE("Invalid double: %s."),
    INVALID_HEXADECIMAL("Invalid hexadecimal: %s."),
    INVALID_LONG("Invalid integer: %s."),
    UNKNOWN_ERROR("Unknown token at position %s.");

    /**
     * String.format fills the one %s with the first argument and ignores the rest. With no
     * argument it throws MissingFormatArgumentException. For example, FAILED_TO_PARSE_MAP with 12
     * gives "Failed to parse map at position 12."
     */
    fun formatDescription(vararg args: Any): String = String.format(description, *args)
}
