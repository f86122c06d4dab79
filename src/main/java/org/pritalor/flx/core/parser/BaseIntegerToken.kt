/*
 * Turns a radix-prefixed integer literal such as `2r101` into a token carrying its value. parse
 * scans to the character that ends the literal. createToken then splits the text at its first `r`
 * or `R` into a decimal radix and the digits, where a trailing `B` or `L` picks Byte or Long and
 * anything else gives Int.
 */
package org.pritalor.flx.core.parser

import java.util.Locale

class BaseIntegerToken(val value: Number) : Token() {

    override fun content() = value.toString()

    override fun toObject(): Any {
        return value
    }

    companion object {

        fun parse(stream: CharStream): Token {
            while (stream.hasNext()) {
                val char = stream.next()
                when {
                    char.isLetterOrDigit() -> {
                        // OK character, continue parsing the token
                    }
                    char == 'B' -> return createToken(stream, true)
                    char == 'L' -> return createToken(stream, true)
                    else -> {
                        // Any non-alphanumeric character must be a valid number end, otherwise the
                        // literal is rejected.
                        if (TokenChar.isNumberEndChar(char)) {
                            return createToken(stream)
                        } else {
                            return ErrorToken(ParserErrorCode.FAILED_TO_PARSE_BASE_INTEGER, stream.position)
                        }
                    }
                }
            }
            return ErrorToken(ParserErrorCode.FAILED_TO_PARSE_BASE_INTEGER, stream.position)
        }

        private fun createToken(stream: CharStream, positionInclusive: Boolean = false): Token {
            val tokenString = stream.getTokenString(positionInclusive)
            val radixPosition = tokenString.lowercase(Locale.US).indexOf('r')

            return try {
                // With no `r`, radixPosition is -1 and substring throws, which lands in the catch
                // below.
                val radix = tokenString.substring(0, radixPosition).toInt()
                val intString = tokenString.substring(radixPosition + 1)
                // For example `2r101` yields Int 5 and `16rFFL` yields Long 255; bad digits or
                // overflow throw into the catch.
                val value = when (intString.last()) {
                    'B' -> intString.substring(0, intString.length - 1).toByte(radix)
                    'L' -> intString.substring(0, intString.length - 1).toLong(radix)
                    else -> intString.toInt(radix)
                }
                BaseIntegerToken(value)
            } catch (exception: Exception) {
                ErrorToken(ParserErrorCode.INVALID_BASE_INTEGER, tokenString)
            }
        }
    }
}
