/*
 * Wraps fnCalculatorHasError as a (Ctx, args, argCount) function value that returns a Boolean.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

val CalculatorHasError: (Ctx, Array<Any?>, Int) -> Boolean = { ctx, args, argCount ->
    fnCalculatorHasError(ctx, args, argCount)
}
