/*
 * Signals an attempt to define a symbol again after it was bound as an immutable variable, naming
 * the symbol.
 */
package org.pritalor.flx.core.error

import org.pritalor.flx.core.Symbol
import org.pritalor.flx.core.vm.Ctx

class ValRedefinitionException(ctx: Ctx, private val symbol: Symbol): FlxException(ctx) {

    override val message: String
        get() = "Symbol '${symbol.name}' is already defined to be an immutable variable." +
                " It cannot be defined again."
}
