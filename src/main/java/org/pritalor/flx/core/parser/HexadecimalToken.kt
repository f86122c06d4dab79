/*
 * Reads the rest of a number after its x or X marker as hexadecimal, giving an Int, or a Long when
 * the text ends in L.
 */
package org.pritalor.flx.core.parser

class HexadecimalToken(val value: Number) : Token() {

    override fun content(): String = value.toString()

    override fun toObject(): Any = value

    companion object {

        fun parse(stream: CharStream): Token {
            while (stream.hasNext()) {
                val char = stream.next()
                // Letters beyond a to f are accepted here and only rejected when the radix-16
                // conversion in createToken throws.
                if (char.isLetterOrDigit()) {
                    // NOP
                } else if (char == 'L') {
                    return createToken(stream, positionInclusive = true)
                } else if (TokenChar.isNumberEndChar(char)) {
                    return createToken(stream)
                } else {
                    return ErrorToken(ParserErrorCode.FAILED_TO_PARSE_HEXADECIMAL, stream.position)
                }
            }

            return ErrorToken(ParserErrorCode.FAILED_TO_PARSE_HEXADECIMAL, stream.position)
        }

        private fun createToken(stream: CharStream, positionInclusive: Boolean = false): Token {
            val string = stream.getTokenString(positionInclusive)
            try {
                return if (string.last() != 'L') {
                    // substring(2) drops the two-character prefix, so "0x1F" gives 31; text past
                    // Int.MAX_VALUE, such as "0xFFFFFFFF", throws and becomes INVALID_HEXADECIMAL.
                    HexadecimalToken(string.substring(2).toInt(16))
                } else {
                    // The trailing L is cut off too, so "0x1FL" parses "1F" as a Long.
                    HexadecimalToken(string.substring(2, string.length - 1).toLong(16))
                }
            } catch (e: Exception) {
                return ErrorToken(ParserErrorCode.INVALID_HEXADECIMAL, string)
            }
        }
    }
}
