package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

/** Int( Any ) */
internal object FunctionSpec545 : Function3<Ctx, Array<Any?>, Int, Int> {

    /**
     * Delegates to fnAnyToInt, passing all three parameters through unchanged.
     */
    override operator fun invoke( p1: Ctx, p2: Array<Any?>, p3: Int ): Int = fnAnyToInt( p1, p2, p3 )
}
