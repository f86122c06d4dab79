package org.pritalor.flx.core.parser

/**
 * One whitespace character or comma; it separates tokens and is no form.
 */
class WhiteSpaceToken : Token() {

    override fun content(): String = " "

    companion object {

        val TOKEN = WhiteSpaceToken()

        fun begins(c: Char): Boolean = c.isWhitespace() || c == ','
    }
}
