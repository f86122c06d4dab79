/*
 * Pairs an error code with a description that the code itself formats from the caller's arguments.
 */
package org.pritalor.flx.core.parser

data class ParserError(
        val code: ParserErrorCode,
        val description: String
) {
    companion object {

        fun create(code: ParserErrorCode, vararg args: Any): ParserError {
            return ParserError(code, code.formatDescription(*args))
        }
    }
}
