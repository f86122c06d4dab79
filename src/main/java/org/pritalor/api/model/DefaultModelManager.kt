package org.pritalor.api.model

import org.pritalor.api.redux.Action
import org.pritalor.api.redux.DefaultStore

/**
 * A store of one model with a history for undo and redo. Each reduction that gives a new model
 * instance keeps the model before it, up to [historySize] of them (the oldest is forgotten first),
 * and clears what could be redone. Undo and redo tell the subscribers the restored model.
 */
class DefaultModelManager<M>(
    initialModel: M,
    reducers: List<(M, Action) -> M>,
    private val historySize: Int = 10
) : DefaultStore<M>(initialModel, reducers) {

    private val undoHistory = ArrayDeque<M>()

    private val redoHistory = ArrayDeque<M>()

    override fun onReduced(previousState: M, state: M) {
        if (state !== previousState) {
            undoHistory.addLast(previousState)
            if (undoHistory.size > historySize) {
                undoHistory.removeFirst()
            }
            redoHistory.clear()
        }
    }

    fun canUndo(): Boolean = undoHistory.isNotEmpty()

    fun canRedo(): Boolean = redoHistory.isNotEmpty()

    /**
     * Does nothing when there is nothing to undo.
     */
    fun undo() = replaceState { model ->
        undoHistory.removeLastOrNull()?.also { redoHistory.addLast(model) }
    }

    /**
     * Does nothing when there is nothing to redo.
     */
    fun redo() = replaceState { model ->
        redoHistory.removeLastOrNull()?.also { undoHistory.addLast(model) }
    }
}
