package org.pritalor.flx.core.macro

import org.pritalor.flx.core.vm.Ctx

/**
 * Hands ctx, args and signatureIndex over unchanged; no argument checking happens here.
 */
internal val ValFunction = { ctx: Ctx, args: Array<Any?>, signatureIndex: Int ->
    fnVal(ctx, args, signatureIndex)
}
