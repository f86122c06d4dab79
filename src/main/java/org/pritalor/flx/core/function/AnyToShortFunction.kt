/*
 * Exposes fnAnyToShort as a singleton Function3 that forwards every invoke to it.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

internal object AnyToShortFunction : Function3<Ctx, Array<Any?>, Int, Short> by ::fnAnyToShort
