package org.pritalor.flx.core.parser

/**
 * Which characters begin, continue and end the tokens.
 */
object TokenChar {

    private const val SYMBOL_MARKS = "+-*/<>=!?&|%^\$~_."

    /**
     * Whitespace, a comma, a bracket, a quote, a comment or the end of the text.
     */
    fun isNumberEndChar(c: Char): Boolean =
        c.isWhitespace() || c == ',' || c == Char.MIN_VALUE || c in "()[]{}\";"

    fun isCharEndChar(c: Char): Boolean = c == '\''

    fun isKeywordBeginChar(c: Char): Boolean = c == ':'

    fun isKeywordChar(c: Char): Boolean = isSymbolChar(c) || c == ':'

    fun isKeywordEndChar(c: Char): Boolean = isNumberEndChar(c)

    /**
     * A regex ends before its closing quote only at the end of its line or text.
     */
    fun isRegexEndChar(c: Char): Boolean = c == '\n' || c == Char.MIN_VALUE

    /**
     * A letter or one of + - * / < > = ! ? & | % ^ $ ~ _ .
     */
    fun isSymbolBeginChar(c: Char): Boolean = c.isLetter() || c in SYMBOL_MARKS

    fun isSymbolChar(c: Char): Boolean = isSymbolBeginChar(c) || c.isDigit()
}
