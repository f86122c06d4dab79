/*
 * Wraps fnExp as a (Ctx, args, argCount) function value that returns a Double.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

val Exp: (Ctx, Array<Any?>, Int) -> Double = { ctx, args, argCount ->
    fnExp(ctx, args, argCount)
}
