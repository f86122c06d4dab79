package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

/**
 * Delegates to fnStringSubstring. The return type is nullable, so the result may be null.
 */
internal object StringSubstringFunction : Function3<Ctx, Array<Any?>, Int, String?> {
    override operator fun invoke(p1: Ctx, p2: Array<Any?>, p3: Int) = fnStringSubstring(p1, p2, p3)
}
