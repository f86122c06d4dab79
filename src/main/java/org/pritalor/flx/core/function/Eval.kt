/*
 * Wraps fnEval as a (Ctx, args, argCount) function value that returns a nullable value of any
 * type.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

val Eval: (Ctx, Array<Any?>, Int) -> Any? = { ctx, args, argCount ->
    fnEval(ctx, args, argCount)
}
