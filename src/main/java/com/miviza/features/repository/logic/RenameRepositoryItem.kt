package com.miviza.features.repository.logic

/**
 * An [Action] for renaming a repository item.
 */
data class RenameRepositoryItem(
    override val context: RepositoryContext,
    val targetItemUid: Int,
    val name: String
) : RepositoryItemAction(context, targetItemUid)
