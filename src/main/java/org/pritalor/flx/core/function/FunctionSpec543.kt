package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

/** Float( Any ) */
internal object FunctionSpec543 : Function3<Ctx, Array<Any?>, Int, Float> {

    /**
     * Delegates to fnAnyToFloat, passing all three parameters through unchanged.
     */
    override operator fun invoke( p1: Ctx, p2: Array<Any?>, p3: Int ): Float = fnAnyToFloat( p1, p2, p3 )
}
