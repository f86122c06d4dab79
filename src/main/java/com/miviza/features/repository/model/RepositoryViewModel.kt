/*
 * Connects the RepositoryManager's audio, code and image stores to three observables the UI can
 * watch. initialize subscribes a handler per store and seeds each empty observable with the
 * manager's current repository; afterwards each store reduction pushes the new repository into its
 * observable. onCleared removes the subscribers, and the doAdd methods only forward to the
 * manager, so these observables change only through the store handlers or seeding.
 */
package com.miviza.features.repository.model

import androidx.lifecycle.ViewModel
import com.miviza.features.repository.logic.RepositoryContext
import com.miviza.features.repository.logic.RepositoryEditorView
import com.miviza.features.repository.logic.RepositoryManager
import org.pritalor.api.model.ModelObservable
import org.pritalor.api.redux.Action
import org.pritalor.api.redux.Subscription
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class RepositoryViewModel : ViewModel(), KoinComponent {

    private val repositoryManager: RepositoryManager by inject()

    private lateinit var imageRepositorySubscription: Subscription<ImageRepository>
    private lateinit var audioRepositorySubscription: Subscription<AudioRepository>
    private lateinit var codeRepositorySubscription: Subscription<CodeRepository>

    val audioRepositoryObservable = ModelObservable<AudioRepository>()
    val codeRepositoryObservable = ModelObservable<CodeRepository>()
    val imageRepositoryObservable = ModelObservable<ImageRepository>()

    fun initialize() {
        // Removing earlier subscribers first keeps a repeated initialize from registering each
        // handler twice.
        unsubscribe()

        this.audioRepositorySubscription = repositoryManager.audioRepositoryStore.subscriber(this::onAudioRepositoryReduced)
        this.codeRepositorySubscription = repositoryManager.codeRepositoryStore.subscriber(this::onCodeRepositoryReduced)
        this.imageRepositorySubscription = repositoryManager.imageRepositoryStore.subscriber(this::onImageRepositoryReduced)

        // Seeded only when empty, so a repository already delivered by a handler or an earlier
        // initialize is not replaced.
        if (this.audioRepositoryObservable.hasValue().not()) {
            this.audioRepositoryObservable.set(this.repositoryManager.audioRepository)
        }

        if (this.codeRepositoryObservable.hasValue().not()) {
            this.codeRepositoryObservable.set(this.repositoryManager.codeRepository)
        }

        if (this.imageRepositoryObservable.hasValue().not()) {
            this.imageRepositoryObservable.set(this.repositoryManager.imageRepository)
        }

    }

    /**
     * Bound references to the same method are equal, so these remove the subscribers added above.
     */
    private fun unsubscribe() {
        // The three subscriptions are assigned together in initialize, so checking one is enough;
        // before the first initialize this does nothing.
        if (this::audioRepositorySubscription.isInitialized) {
            audioRepositorySubscription.unsubscriber(this::onAudioRepositoryReduced)
            codeRepositorySubscription.unsubscriber(this::onCodeRepositoryReduced)
            imageRepositorySubscription.unsubscriber(this::onImageRepositoryReduced)
        }
    }

    /**
     * Runs when the ViewModel is discarded, so the stores stop calling these handlers.
     */
    override fun onCleared() = unsubscribe()

    /**
     * The action is ignored; only the reduced repository is published.
     */
    private fun onAudioRepositoryReduced(model: AudioRepository, action: Action) {
        this.audioRepositoryObservable.set(model)
    }

    private fun onCodeRepositoryReduced(model: CodeRepository, action: Action) {
        this.codeRepositoryObservable.set(model)
    }

    private fun onImageRepositoryReduced(model: ImageRepository, action: Action) {
        this.imageRepositoryObservable.set(model)
    }

    fun doAddFolder(repositoryContext: RepositoryContext, editorView: RepositoryEditorView) {
        this.repositoryManager.addFolder(repositoryContext, editorView)
    }

    fun doAddNote(repositoryContext: RepositoryContext, editorView: RepositoryEditorView) {
        this.repositoryManager.addNote(repositoryContext, editorView)
    }

    fun doAddTodo(repositoryContext: RepositoryContext, editorView: RepositoryEditorView) {
        this.repositoryManager.addTodo(repositoryContext, editorView)
    }
}
