/*
 * Lists the audio repository in a tab and keeps it current: each resume re-attaches one observer
 * to the fragment's lifecycle and draws the manager's present audio repository straight away,
 * while later changes arrive through that observer.
 */
package com.miviza.features.repository.view

import android.content.Context
import androidx.lifecycle.Observer
import com.miviza.features.repository.logic.RepositoryManager
import com.miviza.features.repository.model.AudioRepository
import com.miviza.features.repository.model.RepositoryType
import com.miviza.features.repository.model.RepositoryViewModel

class AudioRepositoryTab(
    context: Context,
    repositoryManager: RepositoryManager
) : RepositoryTab(
    context = context,
    repositoryManager = repositoryManager
){
    private val audioRepositoryObserver = Observer<AudioRepository> { onRepositoryChanged(it) }

    override fun getRepositoryType() = RepositoryType.AUDIO

    override fun onResume(repositoryFragment: RepositoryFragment, viewModel: RepositoryViewModel) {

        // Detaching first leaves at most one registration of this observer, even after repeated
        // resumes or with a new fragment as owner.
        viewModel.audioRepositoryObservable.removeObserver(audioRepositoryObserver)
        viewModel.audioRepositoryObservable.observe(repositoryFragment, audioRepositoryObserver)

        onRepositoryChanged(repositoryManager.audioRepository)
    }

    /**
     * Refreshes the item list and the empty-list text together, so they never disagree.
     */
    private fun onRepositoryChanged(audioRepository: AudioRepository) {
        repositoryView.onRepositoryItemContainerChanged(audioRepository)
        updateNoItemsText(audioRepository)
    }
}
