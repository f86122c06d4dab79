package com.miviza.features.repository.logic

/**
 * An [Action] for moving lines from one index to another in the target folder.
 */
data class MoveLines(
    override val context: RepositoryContext,
    val targetFolderUid: Int,
    val fromIndex: Int,
    val toIndex: Int
) : RepositoryItemAction(context, targetFolderUid)
