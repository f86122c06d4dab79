/*
 * Tokenizes a double-quoted string literal whose opening quote the caller has already consumed.
 * The first quote that follows closes it.
 */
package org.pritalor.flx.core.parser

class StringToken(val string: String) : Token() {

    override fun content(): String = "\"$string\""

    override fun toObject(): Any = string

    companion object {

        fun parse(stream: CharStream): Token {

            while (stream.hasNext()) {

                when (stream.next()) {

                    '"' -> {
                        val s = stream.getTokenString(true)
                        // Strips the surrounding quotes, so the token string "ab" of length 4
                        // becomes ab through substring(1, 3).
                        val string = s.substring(1, s.length - 1)
                        return StringToken(string)
                    }
                }
            }

            // Reached when input runs out before a closing quote.
            return ErrorToken(ParserErrorCode.FAILED_TO_PARSE_STRING, stream.position)
        }

        fun begins(c: Char) = c == '"'
    }
}
