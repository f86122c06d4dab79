/*
 * Lists the code repository in a tab and keeps it in step with the view model; each resume binds a
 * single observer to the fragment's lifecycle and renders the manager's current code repository at
 * once, with later changes delivered by the observer.
 */
package com.miviza.features.repository.view

import android.content.Context
import androidx.lifecycle.Observer
import com.miviza.features.repository.logic.RepositoryManager
import com.miviza.features.repository.model.CodeRepository
import com.miviza.features.repository.model.RepositoryType
import com.miviza.features.repository.model.RepositoryViewModel

class CodeRepositoryTab(
    context: Context,
    repositoryManager: RepositoryManager
) : RepositoryTab(
    context = context,
    repositoryManager = repositoryManager
){
    private val codeRepositoryObserver = Observer<CodeRepository> { onRepositoryChanged(it) }

    override fun getRepositoryType() = RepositoryType.CODE

    override fun onResume(repositoryFragment: RepositoryFragment, viewModel: RepositoryViewModel) {

        // Removing the observer before observing again keeps it registered only once across
        // repeated resumes.
        viewModel.codeRepositoryObservable.removeObserver(codeRepositoryObserver)
        viewModel.codeRepositoryObservable.observe(repositoryFragment, codeRepositoryObserver)

        onRepositoryChanged(repositoryManager.codeRepository)
    }

    private fun onRepositoryChanged(codeRepository: CodeRepository) {
        repositoryView.onRepositoryItemContainerChanged(codeRepository)
        updateNoItemsText(codeRepository)
    }
}
