/*
 * A per-model callback that writes into the shared reference the model whose uid equals the wanted
 * uid.
 */
package com.miviza.features.repository.logic

import com.miviza.api.model.Model
import com.miviza.features.repository.model.RepositoryItemContainer
import kotlin.jvm.internal.Ref

internal class ItemContainerMatcher(
    private val uid: Int,
    private val itemContainer: Ref.ObjectRef<RepositoryItemContainer?>
) : Function1<Model, Unit>
{
    override operator fun invoke(item: Model) {
        if (item.uid == uid) {
            // The cast throws if a matching model is not a container, and a later match replaces
            // an earlier one.
            itemContainer.element = item as RepositoryItemContainer
        }
    }
}
