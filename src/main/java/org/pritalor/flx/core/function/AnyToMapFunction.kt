/*
 * Wraps fnAnyToMap as a callable over context, argument array and signature index, returning a
 * nullable Map.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.type.Map
import org.pritalor.flx.core.vm.Ctx

internal object AnyToMapFunction : Function3<Ctx, Array<Any?>, Int, Map?> {
    override operator fun invoke(ctx: Ctx, args: Array<Any?>, signatureIndex: Int) = fnAnyToMap(ctx, args, signatureIndex)
}
