/*
 * Wraps fnAnyToLong as a three-argument function object, passing ctx, the arguments and the
 * signature index on unchanged.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

/** Long( Any ) */
internal object ToLongFunction : Function3<Ctx, Array<Any?>, Int, Long> {

    override operator fun invoke( ctx: Ctx, args: Array<Any?>, signatureIndex: Int ): Long = fnAnyToLong( ctx, args, signatureIndex )
}
