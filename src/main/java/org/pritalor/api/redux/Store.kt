package org.pritalor.api.redux

interface Store<S> {

    /**
     * Adds a subscriber, told (newState, action) after each reduced action, and returns its
     * [Subscription].
     */
    val subscriber: ((S, Action) -> Unit) -> Subscription<S>

    fun dispatch(action: Action)

    fun getState(): S?
}
