/*
 * Root of the sealed repository actions, each carrying its RepositoryContext and an optional
 * target uid that isTarget compares with a model's uid.
 */
package com.miviza.features.repository.logic

import com.miviza.api.model.Model
import org.pritalor.api.redux.Action

sealed class RepositoryItemAction(
    open val context: RepositoryContext,
    private val targetItemUid: Int = UNDEFINED
) : Action {

    fun isTarget(resource: Model) = resource.uid == targetItemUid

    companion object {
        const val UNDEFINED = -1
    }
}
