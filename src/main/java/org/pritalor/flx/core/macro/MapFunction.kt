package org.pritalor.flx.core.macro

import org.pritalor.flx.core.vm.Ctx

/**
 * Passes ctx, args and signatureIndex through untouched; nothing is checked in this lambda.
 */
internal val MapFunction = { ctx: Ctx, args: Array<Any?>, signatureIndex: Int ->
    fnMap(ctx, args, signatureIndex)
}
