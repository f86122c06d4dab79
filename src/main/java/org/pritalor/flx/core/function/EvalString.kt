/*
 * Wraps fnEvalString as a (Ctx, args, argCount) function value that returns a nullable value of
 * any type.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

val EvalString: (Ctx, Array<Any?>, Int) -> Any? = { ctx, args, argCount ->
    fnEvalString(ctx, args, argCount)
}
