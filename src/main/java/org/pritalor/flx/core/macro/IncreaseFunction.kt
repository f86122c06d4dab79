/*
 * Delegates to fnIncrease, which stores the symbol's value plus 1 back into it.
 */
package org.pritalor.flx.core.macro

import org.pritalor.flx.core.vm.Ctx

internal object IncreaseFunction : (Ctx, Array<Any?>, Int) -> Number by ::fnIncrease
