package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

/**
 * Delegates to fnAnyIsString and returns a non-null Boolean.
 */
internal object AnyIsStringFunction : Function3<Ctx, Array<Any?>, Int, Boolean> {
    override operator fun invoke(p1: Ctx, p2: Array<Any?>, p3: Int) = fnAnyIsString(p1, p2, p3)
}
