/*
 * Wraps a parser failure, so the message quotes both the literal that failed to parse and the
 * ParserError description.
 */
package org.pritalor.flx.core.error

import org.pritalor.flx.core.parser.ParserError
import org.pritalor.flx.core.vm.Ctx

class ParseException(
    ctx: Ctx,
    private val parserError: ParserError,
    private val literal: String
) : FlxException(ctx) {

    override val message: String
        get() = "Failed to parse literal: '$literal' with parse error: '{${parserError.description}}'."
}
