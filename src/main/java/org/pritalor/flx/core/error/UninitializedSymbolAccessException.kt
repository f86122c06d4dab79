/*
 * Signals a read of a symbol that has no assigned value; the symbol stays public for handlers.
 */
package org.pritalor.flx.core.error

import org.pritalor.flx.core.Symbol
import org.pritalor.flx.core.vm.Ctx

class UninitializedSymbolAccessException(ctx: Ctx, val symbol: Symbol): FlxException(ctx) {

    override val message: String
        get() = "Symbol '${symbol.name}' does not have an assigned value."
}
