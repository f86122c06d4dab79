package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

/**
 * Delegates to fnStringContains, passing all three parameters through unchanged.
 */
internal object StringContainsFunction : Function3<Ctx, Array<Any?>, Int, Boolean> {
    override operator fun invoke(p1: Ctx, p2: Array<Any?>, p3: Int) = fnStringContains(p1, p2, p3)
}
