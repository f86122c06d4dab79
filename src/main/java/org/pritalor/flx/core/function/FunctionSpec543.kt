/*
 * Float conversion call: forwards the context, argument array and signatureIndex unchanged to
 * fnAnyToFloat and returns its Float.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

/** Float( Any ) */
internal object FunctionSpec543 : Function3<Ctx, Array<Any?>, Int, Float> {

    override operator fun invoke( ctx: Ctx, args: Array<Any?>, signatureIndex: Int ): Float = fnAnyToFloat( ctx, args, signatureIndex )
}
