/*
 * Reads a keyword token until a keyword-end character; toObject turns it into the Flx keyword
 * named by its text with the colons removed.
 */
package org.pritalor.flx.core.parser

import org.pritalor.flx.Flx

class KeywordToken(val string: String) : Token() {

    override fun content(): String = string

    /**
     * replace strips every colon, not only a leading one, so ":a:b" looks up "ab".
     */
    override fun toObject(): Any = Flx.getKeyword(string.replace(":", ""))

    companion object {
        fun begins(c: Char): Boolean = TokenChar.isKeywordBeginChar(c)

        fun parse(stream: CharStream): Token {
            while (stream.hasNext()) {
                val char = stream.next()
                if (TokenChar.isKeywordChar(char)) {
                    // NOP
                } else if (TokenChar.isKeywordEndChar(char)) {
                    val tokenString = stream.getTokenString()
                    return KeywordToken(tokenString)
                } else {
                    // Any other character, or the end of input, fails at the stream position.
                    return ErrorToken(ParserErrorCode.FAILED_TO_PARSE_KEYWORD, stream.position)
                }
            }

            return ErrorToken(ParserErrorCode.FAILED_TO_PARSE_KEYWORD, stream.position)
        }
    }
}
