/*
 * Forwards ctx, the argument array and signatureIndex to fnClassForName, returning its nullable
 * Class unchanged.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

internal object ClassForNameFunction : Function3<Ctx, Array<Any?>, Int, Class<*>?> {
    override fun invoke(ctx: Ctx, arg: Array<Any?>, signatureIndex: Int): Class<*>? =
        fnClassForName(ctx, arg, signatureIndex)
}
