/*
 * Int conversion call: forwards the context, argument array and signatureIndex unchanged to
 * fnAnyToInt and returns its Int.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

/** Int( Any ) */
internal object FunctionSpec545 : Function3<Ctx, Array<Any?>, Int, Int> {

    override operator fun invoke( ctx: Ctx, args: Array<Any?>, signatureIndex: Int ): Int = fnAnyToInt( ctx, args, signatureIndex )
}
