/*
 * Wraps fnAnyIsFalse as a (Ctx, args, argCount) function value that returns a Boolean.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

val AnyIsFalse: (Ctx, Array<Any?>, Int) -> Boolean = { ctx, args, argCount ->
    fnAnyIsFalse(ctx, args, argCount)
}
