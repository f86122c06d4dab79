/*
 * Describes a regex value as a program component. It shows the pattern in a regex-literal style,
 * and a companion check decides whether a pattern string is acceptable before such a component is
 * built.
 */
package com.miviza.model.program.component

import com.miviza.R

class RegexComponent(
    override val form: String
) : ValueComponent<String>(form) {

    override fun getComponentName(): String =
        "Regex"

    override val componentDescription: Int
        get() = R.string.text_component_description_regex

    override fun getDisplayText(
        isTypeDisplayed: Boolean,
        isLabelDisplayed: Boolean,
    ): String {
        // With the label on, a form of a+ renders as Regex: #"a+", and without it as #"a+".
        return buildString {
            if (isLabelDisplayed) {
                append(getComponentName())
                append(": ")
            }
            append("#\"")
            append(form)
            append('"')
        }
    }

    companion object {
        /**
         * Blank patterns are rejected up front, so whitespace-only input never reaches
         * compilation.
         */
        fun isValidPattern(pattern: String): Boolean {
            if (pattern.isBlank()) {
                return false
            }

            // Compiling is the test: a syntax error thrown by the Regex constructor becomes false,
            // and the compiled object is discarded.
            return try {
                Regex(pattern)
                true
            } catch (e: Exception) {
                false
            }
        }
    }
}
