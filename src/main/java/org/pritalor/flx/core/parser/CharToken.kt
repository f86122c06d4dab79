/*
 * Parses quoted character literals into a token holding the Char. parse scans to the closing
 * character, skipping whatever follows a backslash. createToken then decodes the full text,
 * closing character included, with parseChar, and literals that cannot be decoded become
 * ErrorTokens.
 */
package org.pritalor.flx.core.parser

class CharToken(val value: Char) : Token() {

    override fun content() = value.toString()

    override fun toObject(): Any {
        return value
    }

    companion object {

        fun parse(stream: CharStream): Token {
            while (stream.hasNext()) {
                val char = stream.next()

                // A backslash consumes the following character as well, so an escaped character
                // never ends the literal.
                if (char == '\\' && stream.hasNext()) {
                    stream.next()
                    continue
                }

                if (!TokenChar.isCharEndChar(char)) {
                    continue
                } else {
                    return createToken(stream)
                }
            }

            // Reaching the end of input without a closing character is an error.
            return ErrorToken(ParserErrorCode.FAILED_TO_PARSE_CHAR, stream.position)
        }

        private fun createToken(stream: CharStream) : Token {
            val tokenString = stream.getTokenString(true)
            val char = parseChar(tokenString)

            return when (char) {
                null -> ErrorToken(ParserErrorCode.INVALID_CHAR, tokenString)
                else -> CharToken(char)
            }
        }

        fun parseChar(tokenString: String) : Char? {
            // Drops the opening and closing characters so only the body is decoded.
            val charString = tokenString.substring(1, tokenString.length - 1)
            var valid = true
            val char = when {
                charString.length == 1 -> charString[0]
                // A two-character escape: `\n`, `\t`, `\r` and `\b` give their control characters;
                // of any other the second character is taken, so `\'` gives `'`.
                charString.length == 2 -> when (charString) {
                    "\\n" -> '\n'
                    "\\t" -> '\t'
                    "\\r" -> '\r'
                    "\\b" -> '\b'
                    else -> if (charString[0] == '\\') {
                        charString[1]
                    } else {
                        valid = false
                        Char.MIN_VALUE
                    }
                }
                charString.length == 6 && charString.startsWith("\\u") -> {
                    val hex = charString.substring(2)
                    try {
                        hex.toInt(16).toChar()
                    } catch (exception: Exception) {
                        valid = false
                        Char.MIN_VALUE
                    }
                }
                else -> {
                    // Other lengths, such as an empty body, are invalid.
                    valid = false
                    Char.MIN_VALUE
                }
            }
            // Char.MIN_VALUE is only a filler here; the valid flag alone decides between the char
            // and null.
            return if (valid) char else null
        }

        fun begins(char: Char) = char == '\''

    }
}
