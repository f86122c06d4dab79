package com.miviza.features.repository.logic

import com.miviza.api.util.OperationCallback
import com.miviza.features.repository.model.RepositoryItem

/**
 * AddRepositoryItem represents an [Action] for adding a new [RepositoryItem] into a
 * repository.
 */
data class AddRepositoryItem(
    override val context: RepositoryContext,
    val addedItem: RepositoryItem<*>,
    val targetFolderUid: Int = -1,
    val callback: OperationCallback<*, Exception>? = null
) : RepositoryItemAction(context, targetFolderUid)
