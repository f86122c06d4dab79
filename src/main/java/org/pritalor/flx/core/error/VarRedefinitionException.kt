/*
 * Signals an attempt to define a symbol again after it was bound as a mutable variable, naming the
 * symbol.
 */
package org.pritalor.flx.core.error

import org.pritalor.flx.core.Symbol
import org.pritalor.flx.core.vm.Ctx

class VarRedefinitionException(ctx: Ctx, private val symbol: Symbol): FlxException(ctx) {

    override val message: String
        get() = "Symbol '${symbol.name}' is already defined to be a mutable variable." +
                " It cannot be defined again."
}
