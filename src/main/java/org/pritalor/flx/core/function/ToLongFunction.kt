package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

/** Long( Any ) */
internal object ToLongFunction : Function3<Ctx, Array<Any?>, Int, Long> {

    /**
     * Delegates to fnAnyToLong, passing all three parameters through unchanged.
     */
    override operator fun invoke( p1: Ctx, p2: Array<Any?>, p3: Int ): Long = fnAnyToLong( p1, p2, p3 )
}
