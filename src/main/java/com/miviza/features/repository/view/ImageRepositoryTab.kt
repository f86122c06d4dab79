/*
 * Lists the image repository in a tab and keeps it current: on every resume one observer is
 * re-bound to the fragment's lifecycle and the manager's current image repository is drawn
 * immediately, so the tab is filled without waiting for a change.
 */
package com.miviza.features.repository.view

import android.content.Context
import androidx.lifecycle.Observer
import com.miviza.features.repository.logic.RepositoryManager
import com.miviza.features.repository.model.ImageRepository
import com.miviza.features.repository.model.RepositoryType
import com.miviza.features.repository.model.RepositoryViewModel

class ImageRepositoryTab(
    context: Context,
    repositoryManager: RepositoryManager
) : RepositoryTab(
    context = context,
    repositoryManager = repositoryManager
){
    private val imageRepositoryObserver = Observer<ImageRepository> { onRepositoryChanged(it) }

    override fun getRepositoryType() = RepositoryType.IMAGE

    override fun onResume(repositoryFragment: RepositoryFragment, viewModel: RepositoryViewModel) {

        // Unregistering first means repeated resumes never stack a second registration of the same
        // observer.
        viewModel.imageRepositoryObservable.removeObserver(imageRepositoryObserver)
        viewModel.imageRepositoryObservable.observe(repositoryFragment, imageRepositoryObserver)

        onRepositoryChanged(repositoryManager.imageRepository)
    }

    private fun onRepositoryChanged(imageRepository: ImageRepository) {
        repositoryView.onRepositoryItemContainerChanged(imageRepository)
        updateNoItemsText(imageRepository)
    }
}
