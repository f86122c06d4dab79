package com.miviza.features.repository.view

import android.content.Context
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
    override fun getRepositoryType() = RepositoryType.IMAGE

    override fun onResume(repositoryFragment: RepositoryFragment, viewModel: RepositoryViewModel) {

        viewModel.imageRepositoryObservable.observe(repositoryFragment) {
            onRepositoryChanged(it)
        }

        // Renders the manager's current repository now instead of waiting for the observable to
        // emit.
        onRepositoryChanged(repositoryManager.imageRepository)
    }

    /**
     * Keeps the item list and the empty-state text in step for the same repository.
     */
    private fun onRepositoryChanged(imageRepository: ImageRepository) {
        repositoryView.onRepositoryItemContainerChanged(imageRepository)
        updateNoItemsText(imageRepository)
    }
}
