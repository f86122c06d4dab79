/*
 * Wraps fnTimerObservable as a (Ctx, Array, Int) function object, forwarding context, argument
 * array and index unchanged and returning its observable.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.rx.TimerObservable
import org.pritalor.flx.core.vm.Ctx

internal object FnTimerObservable : (Ctx, Array<Any?>, Int) -> TimerObservable {

    override fun invoke(ctx: Ctx, args: Array<Any?>, index: Int): TimerObservable {
        return fnTimerObservable(ctx, args, index)
    }
}
