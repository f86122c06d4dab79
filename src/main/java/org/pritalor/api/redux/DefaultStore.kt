package org.pritalor.api.redux

import java.util.ArrayDeque
import java.util.concurrent.CopyOnWriteArrayList

/**
 * A [Store] that may be dispatched to from any thread. Each action passes the middlewares in
 * order, each one's result replacing the action for the next; a [NoopAction] result stops it.
 * The reducers then run in order, each on the previous one's result, and the subscribers are told
 * the new state and the action that reached the reducers.
 */
open class DefaultStore<S>(
    initialState: S,
    private val reducers: List<(S, Action) -> S>,
    private val middlewares: List<(Store<S>, S, Action) -> Action> = emptyList()
) : Store<S> {

    private val lock = Any()

    private var state: S = initialState

    private val subscribers = CopyOnWriteArrayList<(S, Action) -> Unit>()

    private val pendingNotifications = ArrayDeque<Pair<S, Action>>()

    private var notifying = false

    override val subscriber: ((S, Action) -> Unit) -> Subscription<S> = { subscriber ->
        subscribers.add(subscriber)
        Subscription(::dispatch) { subscribers.remove(it) }
    }

    override fun getState(): S? = state

    /**
     * Middlewares and reducers run under the store's lock; subscribers are told outside it, in
     * the order of the reductions, so they may dispatch again.
     */
    override fun dispatch(action: Action) {
        var reducedAction = action
        synchronized(lock) {
            for (middleware in middlewares) {
                reducedAction = middleware(this, state, reducedAction)
                if (reducedAction === NoopAction) {
                    return
                }
            }
            val previousState = state
            state = reducers.fold(previousState) { reducedState, reducer -> reducer(reducedState, reducedAction) }
            onReduced(previousState, state)
            pendingNotifications.addLast(state to reducedAction)
        }
        notifySubscribers()
    }

    /**
     * Runs under the lock after each reduction.
     */
    protected open fun onReduced(previousState: S, state: S) {
    }

    /**
     * Replaces the state with the result of [update], run under the lock, and tells the
     * subscribers with [NoopAction] as the action; a null result changes nothing.
     */
    protected fun replaceState(update: (S) -> S?) {
        synchronized(lock) {
            val newState = update(state) ?: return
            state = newState
            pendingNotifications.addLast(newState to NoopAction)
        }
        notifySubscribers()
    }

    private fun notifySubscribers() {
        synchronized(lock) {
            if (notifying) return
            notifying = true
        }
        try {
            while (true) {
                val next = synchronized(lock) {
                    pendingNotifications.pollFirst() ?: run { notifying = false; null }
                } ?: return
                subscribers.forEach { it(next.first, next.second) }
            }
        } catch (e: Throwable) {
            synchronized(lock) { notifying = false }
            throw e
        }
    }
}
