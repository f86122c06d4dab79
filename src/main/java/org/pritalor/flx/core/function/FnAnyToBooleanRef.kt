/*
 * Wraps fnAnyToBoolean as a singleton function object taking a Ctx, an argument array and an Int.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

object FnAnyToBooleanRef : (Ctx, Array<Any?>, Int) -> Boolean by ::fnAnyToBoolean
