/*
 * Wraps fnPeriodicTimerObservable as a (Ctx, Array, Int) function object, forwarding context,
 * argument array and index unchanged and returning its observable.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.rx.PeriodicTimerObservable
import org.pritalor.flx.core.vm.Ctx

internal object FnPeriodicTimerObservable : (Ctx, Array<Any?>, Int) -> PeriodicTimerObservable {

    override fun invoke(ctx: Ctx, args: Array<Any?>, index: Int): PeriodicTimerObservable {
        return fnPeriodicTimerObservable(ctx, args, index)
    }
}
