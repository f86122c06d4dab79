package com.miviza.extension.android.flx

import org.pritalor.flx.core.vm.Ctx

/**
 * Forwards all three arguments unchanged to fnExamine; the result may be null.
 */
internal object ExamineFunction : Function3<Ctx, Array<Any?>, Int, Any?> {

    override fun invoke(p1: Ctx, p2: Array<Any?>, p3: Int): Any? {
        return fnExamine(p1, p2, p3)
    }
}
