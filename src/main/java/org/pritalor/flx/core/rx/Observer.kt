package org.pritalor.flx.core.rx

import org.pritalor.flx.core.Callback
import org.pritalor.flx.core.vm.Ctx

/**
 * Hands the values of an observable to the program's callback, on the main thread, as its
 * arguments.
 */
class Observer(val callback: Callback) {

    fun call(ctx: Ctx, vararg values: Any) {
        Callback.invoke(ctx, callback, *values)
    }
}
