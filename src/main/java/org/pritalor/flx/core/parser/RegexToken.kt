/*
 * Tokenizes what follows a '#': a quoted regex, a symbol or a set opener, chosen by the next
 * character. Failures come back as ErrorToken values rather than exceptions.
 */
package org.pritalor.flx.core.parser

class RegexToken(val string: String) : Token() {

    override fun content(): String {
        return string
    }

    override fun toObject(): Regex = Regex(string)

    companion object {

        // The caller has already consumed the '#', so the next character decides the branch. Input
        // that ends right after '#' yields FAILED_TO_PARSE_REGEX.
        fun parse(stream: CharStream): Token {

            if (stream.hasNext()) {

                return when (stream.next()) {

                    '"' -> parseRegex(stream)
                    '#' -> SymbolToken.parse(stream)
                    '{' -> SetBeginToken.TOKEN

                    else -> ErrorToken(ParserErrorCode.FAILED_TO_PARSE_REGEX_OR_SET, stream.position)
                }
            }

            return ErrorToken(ParserErrorCode.FAILED_TO_PARSE_REGEX, stream.position)
        }

        private fun parseRegex(stream: CharStream): Token {

            while (stream.hasNext()) {

                when (val c = stream.next()) {

                    '"' -> {
                        val s = stream.getTokenString(true)
                        // For the input #"a+" the token string has length 5, and substring(2, 4)
                        // yields a+.
                        val string = s.substring(2, s.length - 1) // Remove the leading #" and the trailing "
                        return RegexToken(string)
                    }

                    else -> if (TokenChar.isRegexEndChar(c)) {

                        // A regex end character before the closing quote aborts the regex.
                        return ErrorToken(ParserErrorCode.FAILED_TO_PARSE_REGEX, stream.position)
                    }
                }
            }

            // Reached when input runs out before the closing quote.
            return ErrorToken(ParserErrorCode.FAILED_TO_PARSE_REGEX, stream.position)
        }

        fun begins(c: Char) = c == '#'
    }
}
