/*
 * Wraps fnSequenceGet; invoke forwards all three arguments unchanged and returns its nullable
 * result.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

internal object SequenceGetFunction : (Ctx, Array<out Any?>, Int) -> Any? {
    override fun invoke(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int) = fnSequenceGet(ctx, args, signatureIndex)
}
