/*
 * Base view for one repository tab. It inflates a layout holding a navigation bar, an item list
 * and an empty-state message, and keeps references to all three. Each subclass supplies its
 * repository type and a resume step. On each fragment resume, the type selects the
 * RepositoryContext given to the list, and then the subclass step runs. Opening a container first
 * shows its path in the navigation bar and then opens it in the list.
 */
package com.miviza.features.repository.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.miviza.R
import com.miviza.app.databinding.RepositoryTabBinding
import com.miviza.features.repository.logic.RepositoryEditor
import com.miviza.features.repository.logic.RepositoryManager
import com.miviza.features.repository.model.Folder
import com.miviza.features.repository.model.RepositoryItemContainer
import com.miviza.features.repository.model.RepositoryType
import com.miviza.features.repository.model.RepositoryViewModel
import com.miviza.features.repository.widget.RepositoryNavigationBar
import com.miviza.features.repository.widget.RepositoryView

abstract class RepositoryTab(
    context: Context,
    protected val repositoryManager: RepositoryManager

) : ConstraintLayout(context) {

    /**
     * This is protected so subclasses can drive the list directly; the bar and the message stay
     * private to this class.
     */
    protected val repositoryView: RepositoryView
    private val navigationBar: RepositoryNavigationBar
    private val noItemsNotificationTextView: TextView

    /**
     * The type picks the repository context on resume and names the kind of item in the
     * empty-state message.
     */
    protected abstract fun getRepositoryType(): RepositoryType

    init {
        val layoutInflater = LayoutInflater.from(context)
        // Passing true attaches the inflated layout as this view's child, so no separate addView
        // is needed.
        val binding =  RepositoryTabBinding.inflate(layoutInflater, this, true)
        navigationBar = binding.repositoryNavigationBar
        noItemsNotificationTextView = binding.textViewNoItemsNotification
        repositoryView = binding.repositoryView
    }

    protected abstract fun onResume(repositoryFragment: RepositoryFragment, viewModel: RepositoryViewModel)

    fun onFragmentResume(repositoryFragment: RepositoryFragment, viewModel: RepositoryViewModel) {
        // repositoryView receives this tab type's context before subclass onResume draws the list,
        // so the list opens the context's current folder.
        repositoryView.setRepositoryContext(repositoryManager.getRepositoryContext(getRepositoryType()))
        onResume(repositoryFragment, viewModel)
    }

    fun refresh() {
        repositoryView.refresh()
    }

    fun open(itemContainer: RepositoryItemContainer) {
        // The bar gets the full path from the root to the opened container before the list opens
        // it.
        navigationBar.update(getContainersPath(itemContainer))
        repositoryView.open(itemContainer)
    }

    /**
     * This walks the parentContainer links up from the leaf and inserts each container at index 0,
     * so the result runs from the root down. For folder B inside folder A inside root R, the loop
     * visits B, A, R and returns [R, A, B]. A null leaf gives an empty list.
     */
    private fun getContainersPath(leafItemContainer: RepositoryItemContainer?): List<RepositoryItemContainer> {
        val containers = mutableListOf<RepositoryItemContainer>()
        var itemContainer = leafItemContainer
        while (itemContainer != null) {
            containers.add(0, itemContainer)
            itemContainer = itemContainer.parentContainer
        }
        return containers
    }

    fun attachEditor(editor: RepositoryEditor) {
        // This replaces any previously attached editor, so the bar reports navigation to only one
        // editor at a time.
        navigationBar.navigationObserver = editor
    }

    fun updateNoItemsText(itemContainer: RepositoryItemContainer) {

        if (itemContainer.items.isEmpty()) {
            // The container word is chosen here and passed as the second format argument, after
            // the display name of the type.
            val containerName = if (itemContainer is Folder) "folder" else "repository"
            noItemsNotificationTextView.text = context.getString(R.string.text_no_items_yet, getRepositoryType().displayableName, containerName)
            noItemsNotificationTextView.visibility = View.VISIBLE
        } else {
            // GONE rather than INVISIBLE, so the hidden message takes no layout space.
            noItemsNotificationTextView.visibility = View.GONE
        }
    }
}
