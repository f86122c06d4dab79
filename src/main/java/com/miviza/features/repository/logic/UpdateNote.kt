/*
 * An action that carries a new name and text for the repository item whose uid is targetItemUid.
 */
package com.miviza.features.repository.logic

data class UpdateNote(
    override val context: RepositoryContext,
    val targetItemUid: Int,
    val name: String,
    val text: String,

    ) : RepositoryItemAction(context, targetItemUid)
