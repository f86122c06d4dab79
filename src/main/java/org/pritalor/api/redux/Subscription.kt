package org.pritalor.api.redux

/**
 * What subscribing to a store hands back: [dispatcher] dispatches to that store, and
 * [unsubscriber] removes the subscriber passed to it, matched by equality, so the same lambda
 * instance (or an equal bound reference) that subscribed must be passed.
 */
class Subscription<S>(
    val dispatcher: (Action) -> Unit,
    val unsubscriber: ((S, Action) -> Unit) -> Unit
)
