/*
 * Wraps fnExamine as a three-parameter function object, passing the context, arguments and
 * signature index through and returning its result unchanged.
 */
package com.miviza.extension.android.flx

import org.pritalor.flx.core.vm.Ctx

internal object ExamineFunction : Function3<Ctx, Array<Any?>, Int, Any?> {

    override fun invoke(ctx: Ctx, args: Array<Any?>, signatureIndex: Int): Any? {
        return fnExamine(ctx, args, signatureIndex)
    }
}
