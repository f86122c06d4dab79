package org.pritalor.flx.core.function

import org.pritalor.flx.core.Callback
import org.pritalor.flx.core.rx.Observable
import org.pritalor.flx.core.rx.PeriodicTimerObservable
import org.pritalor.flx.core.rx.Subscription
import org.pritalor.flx.core.rx.TimerObservable
import org.pritalor.flx.core.vm.Ctx

/**
 * A timer that fires once, period milliseconds after its subscription starts.
 */
fun fnTimerObservable(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): TimerObservable =
    TimerObservable(ctx, (args[0] as Number).toLong())

/**
 * A timer that fires after initialDelay milliseconds and then every period milliseconds.
 */
fun fnPeriodicTimerObservable(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): PeriodicTimerObservable =
    PeriodicTimerObservable(ctx, (args[0] as Number).toLong(), (args[1] as Number).toLong())

/**
 * The subscription of the callback to the observable; it observes nothing until started.
 */
fun fnObservableSubscribe(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Subscription =
    (args[0] as Observable).subscribe(args[1] as Callback)

fun fnSubscriptionStart(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Subscription = (args[0] as Subscription).start()

fun fnSubscriptionPause(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Subscription = (args[0] as Subscription).pause()

fun fnSubscriptionResume(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Subscription = (args[0] as Subscription).resume()

fun fnSubscriptionStop(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Subscription = (args[0] as Subscription).stop()

/**
 * Stops the subscription and returns its observable.
 */
fun fnSubscriptionUnsubscribe(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Observable =
    (args[0] as Subscription).stop().observable
