/*
 * Token whose content is the description of a ParserError built from the given code and arguments.
 */
package org.pritalor.flx.core.parser

class ErrorToken(code: ParserErrorCode, vararg args: Any) : Token() {

    val error = ParserError.create(code, *args)

    override fun content(): String = error.description
}
