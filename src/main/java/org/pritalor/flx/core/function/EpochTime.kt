/*
 * Wraps fnEpochTime as a (Ctx, args, argCount) function value that returns a Long.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

val EpochTime: (Ctx, Array<Any?>, Int) -> Long = { ctx, args, argCount ->
    fnEpochTime(ctx, args, argCount)
}
