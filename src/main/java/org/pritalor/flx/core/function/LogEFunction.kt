package org.pritalor.flx.core.function

import org.pritalor.flx.core.Null
import org.pritalor.flx.core.vm.Ctx

internal object LogEFunction : Function3<Ctx, Array<Any?>, Int, Null> {

    /**
     * Delegates to fnLogE, passing all three parameters through; the result type is Null.
     */
    override operator fun invoke( p1: Ctx, p2: Array<Any?>, p3: Int ): Null = fnLogE( p1, p2, p3 )
}
