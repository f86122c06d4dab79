/*
 * Implements the .bar macro, which ignores its inputs and returns Null.
 */
package com.miviza.extension.korge.flx

import org.pritalor.flx.core.Null
import org.pritalor.flx.core.vm.Ctx

@Suppress("UNUSED_PARAMETER")
fun fnBar(ctx: Ctx, args: Array<Any?>, signatureIndex: Int): Any? {
    return Null
}
