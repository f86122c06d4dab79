/*
 * Room stores a list of strings as one comma-joined string through these converters, and reading
 * splits on both commas and spaces.
 */
package com.miviza.features.database

import androidx.room.TypeConverter

class StringListConverter {

    @TypeConverter
    fun toStringList(string: String): List<String> {
        // Example: "#a, b" splits into "#a", "" and "b", and removing # and dropping blanks gives
        // [a, b].
        val tokens = string.split(',', ' ')
        val tokenList = mutableListOf<String>()

        for (token in tokens) {
            var trimmedToken = token.trim()

            if (trimmedToken.contains("#")) {
                trimmedToken = trimmedToken.replace("#", "")
            }

            if (trimmedToken.isNotBlank()) {
                tokenList += trimmedToken
            }
        }

        return tokenList
    }

    @TypeConverter
    fun toString(strings: List<String>): String {

        val builder = StringBuilder()

        for (token in strings) {
            val trimmedToken = token.trim()

            if (trimmedToken.isNotBlank()) {
                // A comma goes before each kept item after the first, so [" a", "", "b"] becomes
                // "a,b".
                if (builder.isNotEmpty()) {
                    builder.append(',')
                }

                builder.append(trimmedToken)
            }
        }

        return builder.toString()
    }
}
