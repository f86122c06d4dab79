/*
 * Exposes fnAnyToNumber as a singleton Function3 that forwards every invoke to it.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

internal object AnyToNumberFunction : Function3<Ctx, Array<Any?>, Int, Number> by ::fnAnyToNumber
