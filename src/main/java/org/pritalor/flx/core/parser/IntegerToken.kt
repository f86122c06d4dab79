/*
 * Scans a token starting with a digit or minus sign and decides its kind. A minus followed by a
 * non-digit goes to SymbolToken, while '.', r/R and x/X hand the same stream to the double, base
 * and hexadecimal parsers. Otherwise digits run until a B or L suffix or a number end, and the
 * text becomes a Byte, Long or Int.
 */
package org.pritalor.flx.core.parser

class IntegerToken(val value: Number) : Token() {

    override fun content(): String = value.toString()

    override fun toObject(): Any = value

    companion object {
        fun begins(c: Char): Boolean = c.isDigit() || c == '-'

        fun parse(stream: CharStream): Token {
            while (stream.hasNext()) {
                val current = stream.current()
                val char = stream.next()
                // current is read before next() moves on, so a '-' followed by, say, 'a' is parsed
                // as a symbol rather than a number.
                if (current == '-' && !char.isDigit() && !TokenChar.isNumberEndChar(char)) {
                    return SymbolToken.parse(stream)
                } else if (char.isDigit()) {
                    // NOP
                } else if (char == '.') {
                    return DoubleToken.parse(stream)
                } else if (char == 'r' || char == 'R') {
                    return BaseIntegerToken.parse(stream)
                } else if (char == 'x' || char == 'X') {
                    return HexadecimalToken.parse(stream)
                } else if (char == 'B') {
                    return createToken(stream, positionInclusive = true)
                } else if (char == 'L') {
                    return createToken(stream, positionInclusive = true)
                } else if (TokenChar.isNumberEndChar(char)) {
                    return createToken(stream)
                } else {
                    return ErrorToken(ParserErrorCode.FAILED_TO_PARSE_LONG, stream.position)
                }
            }

            return ErrorToken(ParserErrorCode.FAILED_TO_PARSE_LONG, stream.position)
        }

        private fun createToken(stream: CharStream, positionInclusive: Boolean = false): Token {
            val string = stream.getTokenString(positionInclusive)
            // A minus directly followed by a number end is returned as a symbol, not a number.
            if (string == "-") {
                return SymbolToken(string)
            }

            try {
                // The suffix picks the type: "12B" is a Byte, "12L" a Long and "12" an Int;
                // out-of-range text such as "300B" throws and becomes INVALID_LONG.
                return when (string.last()) {
                    'B' -> IntegerToken(string.substring(0, string.length - 1).toByte())
                    'L' -> IntegerToken(string.substring(0, string.length - 1).toLong())
                    else -> IntegerToken(string.toInt())
                }
            } catch (e: Exception) {
                return ErrorToken(ParserErrorCode.INVALID_LONG, string)
            }
        }
    }
}
