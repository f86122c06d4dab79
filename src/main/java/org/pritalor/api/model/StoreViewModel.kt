package org.pritalor.api.model

import androidx.lifecycle.ViewModel
import org.koin.core.component.KoinComponent
import org.pritalor.api.redux.Action
import org.pritalor.api.redux.NoopAction

/**
 * A view model whose model lives in a [DefaultModelManager]. The manager exists once
 * [ModelManager.setInitialModel] has given it a model; until then dispatch, undo and redo do
 * nothing.
 */
abstract class StoreViewModel<M> : ViewModel(), KoinComponent {

    private var manager: DefaultModelManager<M>? = null

    val modelManager = ModelManager()

    abstract fun createModelManager(model: M): DefaultModelManager<M>

    /**
     * Told each model the manager publishes: reduced, undone, redone or initial.
     */
    open fun onModelReduced(model: M, action: Action) {
    }

    open fun dispatch(action: Action) {
        manager?.dispatch(action)
    }

    fun undo() {
        manager?.undo()
    }

    fun redo() {
        manager?.redo()
    }

    fun canUndo(): Boolean = manager?.canUndo() ?: false

    fun canRedo(): Boolean = manager?.canRedo() ?: false

    inner class ModelManager {

        /**
         * Starts a new manager from [createModelManager], so the history starts empty, and
         * publishes [model] through [onModelReduced] with [NoopAction].
         */
        fun setInitialModel(model: M) {
            manager = createModelManager(model).also { it.subscriber(::onModelReduced) }
            onModelReduced(model, NoopAction)
        }
    }
}
