/*
 * Renders a Folder as a row with its title. When the context enables click listeners, a long press
 * or the actions button shows the item actions. A plain tap opens the folder through the context.
 */
package com.miviza.features.repository.widget

import android.view.LayoutInflater
import android.widget.ImageButton
import android.widget.TextView
import com.miviza.app.databinding.RepositoryItemViewFolderBinding
import com.miviza.features.repository.logic.RepositoryContext
import com.miviza.features.repository.model.Folder
import com.miviza.features.repository.model.RepositoryItem
import com.miviza.features.repository.model.RepositoryItemContainer

class FolderView(val repositoryContext: RepositoryContext, folder: Folder) : RepositoryItemView<Folder>(repositoryContext, folder) {

    private val titleTextView: TextView
    private val actionsButton: ImageButton

    init {
        val binding = RepositoryItemViewFolderBinding.inflate(
            LayoutInflater.from(repositoryContext.context), this, true
        )

        titleTextView = binding.textViewResourceTitle
        actionsButton = binding.imageButtonItemActions

        if (repositoryContext.areClickListenersEnabled()) {
            actionsButton.setOnClickListener {
                repositoryContext.showItemActions(item)
            }
            setOnLongClickListener {
                repositoryContext.showItemActions(item)
                true
            }
        }
    }

    override fun onItemUpdated(item: RepositoryItem<*>) {
        super.onItemUpdated(item)
        item as Folder
        titleTextView.text = item.name
        // Bound in onItemUpdated rather than init, and regardless of areClickListenersEnabled, so
        // the tap always opens the latest item; the cast throws if that item is not a
        // RepositoryItemContainer.
        setOnClickListener { repositoryContext.open(item as RepositoryItemContainer) }
    }
}
