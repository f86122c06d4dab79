package org.pritalor.flx.core.rx

import org.pritalor.flx.core.Callback
import org.pritalor.flx.core.Null
import org.pritalor.flx.core.vm.Ctx

/**
 * A source of values, such as a sensor or a timer, that a program observes through one
 * Subscription. Subclasses start, pause, resume and stop the source and hand each value to
 * subscription.observer.
 */
abstract class Observable(val ctx: Ctx) {

    /**
     * Why doStart failed; the start of the subscription reports it.
     */
    var errorMessage: Any? = null

    lateinit var subscription: Subscription
        private set

    /**
     * A later subscription replaces the earlier one, which is stopped first.
     */
    fun subscribe(observerCallback: Callback): Subscription {
        if (this::subscription.isInitialized) {
            subscription.stop()
        }
        subscription = Subscription(this, Observer(observerCallback))
        return subscription
    }

    /**
     * False when the source can't start; errorMessage then says why.
     */
    abstract fun doStart(): Boolean

    abstract fun doPause()

    abstract fun doResume()

    abstract fun doStop()

    /**
     * Hands the values to the observer of the subscription.
     */
    fun dispatch(ctx: Ctx, args: Array<Any?>) {
        subscription.observer.call(ctx, *Array(args.size) { args[it] ?: Null })
    }
}
