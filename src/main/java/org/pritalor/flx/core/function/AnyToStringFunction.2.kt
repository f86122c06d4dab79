/*
 * Exposes fnAnyToString as a singleton Function3 that forwards every invoke to it.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

internal object AnyToStringFunction : Function3<Ctx, Array<Any?>, Int, String> by ::fnAnyToString
