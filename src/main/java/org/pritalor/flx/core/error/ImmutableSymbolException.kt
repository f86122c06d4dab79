/*
 * Raised for a symbol whose value may not be modified; the message quotes the symbol's name.
 */
package org.pritalor.flx.core.error

import org.pritalor.flx.core.Symbol
import org.pritalor.flx.core.vm.Ctx

class ImmutableSymbolException(
    ctx: Ctx,
    private val symbol: Symbol
) :
    FlxException(ctx) {

    override val message: String
        get() = "Symbol '${symbol.name}' is immutable. Its value cannot be modified."
}
