/*
 * Checks DefaultModelManager's history. A reducer produces each new model; undo and redo step
 * between stored models and notify subscribers with NoopAction; historySize caps how far back undo
 * can go; and a new reduction clears redo while an unchanged model adds no history entry.
 */
package org.pritalor.api.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.pritalor.api.redux.Action
import org.pritalor.api.redux.NoopAction

class DefaultModelManagerTest {

    private data class Text(val value: String)
    private data class Append(val suffix: String) : Action
    private object Keep : Action

    /**
     * Only Append builds a new model; for any other action, such as Keep, the same model is
     * returned.
     */
    private fun reducer(model: Text, action: Action) = if (action is Append) Text(model.value + action.suffix) else model

    @Test
    fun undoAndRedoRestoreModelsInOrderAndTellSubscribers() {
        val manager = DefaultModelManager(Text(""), listOf(::reducer), historySize = 10)
        val heard = mutableListOf<Pair<String, Action>>()
        manager.subscriber { model, action -> heard.add(model.value to action) }
        listOf("a", "b", "c").forEach { manager.dispatch(Append(it)) }
        // Clearing here leaves only the notifications from undo and redo.
        heard.clear()

        manager.undo()
        manager.undo()
        manager.redo()

        // Worked through from "abc": undo gives "ab", undo gives "a", redo gives "ab", and each
        // step is heard with NoopAction.
        assertEquals(listOf<Pair<String, Action>>("ab" to NoopAction, "a" to NoopAction, "ab" to NoopAction), heard)
        assertEquals(Text("ab"), manager.getState())
        assertTrue(manager.canUndo())
        assertTrue(manager.canRedo())
    }

    @Test
    fun historyForgetsModelsPastItsSize() {
        val manager = DefaultModelManager(Text(""), listOf(::reducer), historySize = 2)
        listOf("a", "b", "c").forEach { manager.dispatch(Append(it)) }

        // With size 2, only the two previous models "ab" and "a" are kept, so the third undo finds
        // nothing and the state stays "a".
        repeat(3) { manager.undo() }

        assertEquals(Text("a"), manager.getState())
        assertFalse(manager.canUndo())
    }

    @Test
    fun newReductionClearsRedoAndUnchangedModelsAreNotHistory() {
        val manager = DefaultModelManager(Text(""), listOf(::reducer), historySize = 10)
        manager.dispatch(Append("a"))
        manager.dispatch(Append("b"))
        manager.undo()

        manager.dispatch(Append("x"))
        // Keep returns an equal model, so it adds no history entry, and the one undo goes from
        // "ax" straight back to "a".
        manager.dispatch(Keep)

        assertFalse(manager.canRedo())
        manager.undo()
        assertEquals(Text("a"), manager.getState())
    }
}
