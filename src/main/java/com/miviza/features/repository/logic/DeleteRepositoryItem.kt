package com.miviza.features.repository.logic

/**
 * An [Action] for deleting a [RepositoryItem] in a repository.
 */
data class DeleteRepositoryItem(
    override val context: RepositoryContext,
    val targetFolderUid: Int = -1,
    val deletedItemUid: Int,
) : RepositoryItemAction(context, targetFolderUid)
