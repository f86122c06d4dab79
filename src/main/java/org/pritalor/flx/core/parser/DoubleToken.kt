/*
 * Reads the rest of a number after its decimal point: digits are consumed until a number-ending
 * character, and the collected text becomes a DoubleToken or an ErrorToken.
 */
package org.pritalor.flx.core.parser

class DoubleToken(val value: Double) : Token() {

    override fun content(): String = value.toString()

    override fun toObject(): Any = value

    companion object {

        /**
         * Any non-digit that is not a number end, or running out of input, fails with
         * FAILED_TO_PARSE_DOUBLE at the stream position, so "1.5e3" fails at 'e'.
         */
        fun parse(stream: CharStream): Token {
            while (stream.hasNext()) {
                val char = stream.next()
                if (char.isDigit()) {
                    // NOP
                } else if (TokenChar.isNumberEndChar(char)) {
                    return createToken(stream)
                } else {
                    return ErrorToken(ParserErrorCode.FAILED_TO_PARSE_DOUBLE, stream.position)
                }
            }

            return ErrorToken(ParserErrorCode.FAILED_TO_PARSE_DOUBLE, stream.position)
        }

        private fun createToken(stream: CharStream): Token {
            val string = stream.getTokenString()
            try {
                return DoubleToken(string.toDouble())
            } catch (e: Exception) {
                return ErrorToken(ParserErrorCode.INVALID_DOUBLE, string)
            }
        }
    }
}
