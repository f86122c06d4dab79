/*
 * Exception reporting that an observable could not start. The message names the observable's class
 * and appends the given reason, which may be any value and is converted to text.
 */
package org.pritalor.flx.core.error

import org.pritalor.flx.core.rx.Observable
import org.pritalor.flx.core.vm.Ctx

class FailedToStartObservableException(
    ctx: Ctx,
    private val observable: Observable,
    private val errorMessage: Any
) :
    FlxException(ctx) {

    override val message: String
        get() = "Failed to start observable: " +
                observable::class.simpleName +
                ". Reason: " +
                errorMessage +
                "."
}
