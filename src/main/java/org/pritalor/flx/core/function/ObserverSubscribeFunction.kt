/*
 * References fnObservableSubscribe with the context as receiver; it returns the resulting
 * Subscription.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.rx.Subscription
import org.pritalor.flx.core.vm.Ctx

internal val ObserverSubscribeFunction: Ctx.(Array<Any?>, Int) -> Subscription = ::fnObservableSubscribe
