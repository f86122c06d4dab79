/*
 * Holds fnSubscriptionUnsubscribe as a Ctx-receiver function value that returns an Observable.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.rx.Observable
import org.pritalor.flx.core.vm.Ctx

internal val SubscriptionUnsubscribeFunction: Ctx.(Array<Any?>, Int) -> Observable = ::fnSubscriptionUnsubscribe
