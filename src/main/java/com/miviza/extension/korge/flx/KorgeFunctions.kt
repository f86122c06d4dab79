/*
 * Implements KORGE__FOO, which ignores its arguments and always returns Null.
 */
package com.miviza.extension.korge.flx

import org.pritalor.flx.core.Null
import org.pritalor.flx.core.vm.Ctx

fun fnFoo(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Any {
    return Null
}
