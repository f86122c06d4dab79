/*
 * Mutable state shared across one parse: collected errors, nesting depth, completion flag and the
 * most recently pulled token.
 */
package org.pritalor.flx.core.parser

data class ParsingContext(
        val errors: MutableList<ParserError> = mutableListOf(),
        var parsingLevel: Int = 0,
        var parsingCompleted: Boolean = false,
        var token: Token? = null) {

    /**
     * Must be assigned before canContinue or nextToken runs, otherwise lateinit access throws.
     */
    lateinit var tokenStream: TokenStream

    fun canContinue(): Boolean = !hasErrors() && !parsingCompleted && tokenStream.hasNext()

    fun hasErrors(): Boolean = errors.isNotEmpty()

    fun incParsingLevel(): Int = ++parsingLevel

    fun decParsingLevel(): Int = --parsingLevel

    val isTopParsingLevel: Boolean get() = parsingLevel == 0

    /**
     * Throws if the stream yields null.
     */
    fun nextToken(): Token {
        val next = tokenStream.next()
        token = next
        return next!!
    }
}
