/*
 * Forwards ctx, args and signatureIndex to fnAnyGetClass unchanged; the Class it returns may be
 * null.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

/**
 * Reference to [fnAnyGetClass].
 */
internal object GetClassFunction : (Ctx, Array<Any?>, Int) -> Class<*>? {
    override fun invoke(ctx: Ctx, args: Array<Any?>, signatureIndex: Int): Class<*>? = fnAnyGetClass(ctx, args, signatureIndex)
}
