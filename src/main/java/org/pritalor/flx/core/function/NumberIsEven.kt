/*
 * Wraps fnNumberIsEven as a (Ctx, args, argCount) function value that returns a Boolean.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

val NumberIsEven: (Ctx, Array<Any?>, Int) -> Boolean = { ctx, args, argCount ->
    fnNumberIsEven(ctx, args, argCount)
}
