package org.pritalor.flx.core.parser

/**
 * The characters of a text, then the end marker Char.MIN_VALUE. position is the index of the
 * current character, -1 before the first next(). A token's text runs from the character its
 * token began at.
 */
class CharStream(string: String) : ParserStream<Char> {

    private val chars = string + Char.MIN_VALUE

    var position: Int = -1
        private set

    private var tokenStart = 0

    /**
     * Whether the current character was taken into the last token's text.
     */
    internal var isCurrentConsumed = true
        private set

    override fun hasNext(): Boolean = position < chars.length - 1

    override fun next(): Char {
        position++
        return chars[position]
    }

    fun current(): Char = chars[position]

    /**
     * Begins a token at the current character.
     */
    internal fun beginToken() {
        tokenStart = position
        isCurrentConsumed = true
    }

    /**
     * The token's text up to the current character, or with it when positionInclusive. Left out,
     * the current character begins the next token.
     */
    fun getTokenString(positionInclusive: Boolean = false): String {
        isCurrentConsumed = positionInclusive
        return chars.substring(tokenStart, if (positionInclusive) position + 1 else position)
    }
}
