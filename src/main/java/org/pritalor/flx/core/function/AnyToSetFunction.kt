/*
 * Exposes fnAnyToSet as a singleton Function3 that forwards every invoke to it.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.type.Set
import org.pritalor.flx.core.vm.Ctx

internal object AnyToSetFunction : Function3<Ctx, Array<Any?>, Int, Set> by ::fnAnyToSet
