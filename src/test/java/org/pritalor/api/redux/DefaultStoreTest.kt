/*
 * Checks DefaultStore. Reducers run in list order on each dispatch. Middlewares see the action
 * first and may replace it, or stop it by returning NoopAction. A subscription carries a
 * dispatcher and an unsubscriber. Dispatches from many threads are all reduced.
 */
package org.pritalor.api.redux

import org.junit.Assert.assertEquals
import org.junit.Test

class DefaultStoreTest {

    private data class Add(val amount: Int) : Action
    private object Twice : Action
    private object Reset : Action

    private fun adder(state: Int, action: Action) = if (action is Add) state + action.amount else state
    private fun doubler(state: Int, action: Action) = if (action is Twice) state * 2 else state

    @Test
    fun reducersRunInOrderAndSubscribersHearTheNewStateAndAction() {
        // Worked through: Add(2) runs adder then doubler, 1 + 2 = 3 with doubler leaving it
        // unchanged; Twice then gives 3 * 2 = 6.
        val store = DefaultStore(1, listOf(::adder, ::doubler))
        val heard = mutableListOf<Pair<Int, Action>>()
        store.subscriber { state, action -> heard.add(state to action) }

        store.dispatch(Add(2))
        store.dispatch(Twice)

        assertEquals(6, store.getState())
        assertEquals(listOf<Pair<Int, Action>>(3 to Add(2), 6 to Twice), heard)
    }

    @Test
    fun middlewareResultReplacesTheActionAndNoopActionStopsIt() {
        val seenByMiddleware = mutableListOf<Action>()
        // The first middleware multiplies Add amounts by ten, and the second turns Reset into
        // NoopAction.
        val middlewares = listOf<(Store<Int>, Int, Action) -> Action>(
            { _, _, action -> seenByMiddleware.add(action); if (action is Add) Add(action.amount * 10) else action },
            { _, _, action -> if (action === Reset) NoopAction else action }
        )
        val store = DefaultStore(0, listOf(::adder), middlewares)
        val heard = mutableListOf<Action>()
        store.subscriber { _, action -> heard.add(action) }

        // Add(1) reaches the reducer as Add(10), so the state becomes 10 and subscribers hear
        // Add(10), not the original action.
        store.dispatch(Add(1))
        // Reset becomes NoopAction, which changes no state and notifies nobody, although the first
        // middleware still records it.
        store.dispatch(Reset)

        assertEquals(10, store.getState())
        assertEquals(listOf<Action>(Add(10)), heard)
        assertEquals(listOf(Add(1), Reset), seenByMiddleware)
    }

    @Test
    fun subscriptionDispatchesAndUnsubscribesItsSubscriber() {
        val store = DefaultStore(0, listOf(::adder))
        val heard = mutableListOf<Int>()
        // The observer is held in a val so that the same function object can be handed to
        // unsubscriber.
        val observer = { state: Int, _: Action -> heard.add(state); Unit }
        val other = mutableListOf<Int>()
        store.subscriber { state, _ -> other.add(state) }
        val subscription = store.subscriber(observer)

        // The subscription's dispatcher goes to the store, so the other subscriber hears both
        // dispatches, 1 and 2, while the observer hears only the one before it was removed.
        subscription.dispatcher(Add(1))
        subscription.unsubscriber(observer)
        subscription.dispatcher(Add(1))

        assertEquals(listOf(1), heard)
        assertEquals(listOf(1, 2), other)
    }

    @Test
    fun dispatchesFromManyThreadsAreAllReduced() {
        val store = DefaultStore(0, listOf(::adder))
        // Eight threads times 1000 adds each should reach 8000; any update lost between threads
        // would show as a lower total.
        val threads = List(8) { Thread { repeat(1000) { store.dispatch(Add(1)) } } }

        threads.forEach { it.start() }
        threads.forEach { it.join() }

        assertEquals(8000, store.getState())
    }
}
