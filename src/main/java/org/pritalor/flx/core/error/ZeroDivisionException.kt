/*
 * Signals division by zero with a fixed message that carries no operands.
 */
package org.pritalor.flx.core.error

import org.pritalor.flx.core.vm.Ctx

class ZeroDivisionException(ctx: Ctx): FlxException(ctx) {

    override val message: String
        get() = "Divided by zero."
}
