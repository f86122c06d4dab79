/*
 * Wraps fnSubscriptionStop as a (Ctx, Array, Int) function object, forwarding every argument
 * unchanged and returning its subscription.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.rx.Subscription
import org.pritalor.flx.core.vm.Ctx

internal object FnSubscriptionStop : (Ctx, Array<Any?>, Int) -> Subscription {

    override fun invoke(ctx: Ctx, args: Array<Any?>, index: Int): Subscription {
        return fnSubscriptionStop(ctx, args, index)
    }
}
