/*
 * An immutable image repository that answers lookups by walking its items and applies actions by
 * building a new instance. reduce either hands the action down to nested items or, when the
 * repository itself is the target, edits a copy of its item list. The new copy is then initialized
 * with the context.
 */
package com.miviza.features.repository.model

import com.miviza.features.repository.flx.RuntimeRepository
import com.miviza.features.repository.logic.AddRepositoryItem
import com.miviza.features.repository.logic.DeleteRepositoryItem
import com.miviza.features.repository.logic.MoveLines
import com.miviza.features.repository.logic.RepositoryContext
import com.miviza.features.repository.logic.RepositoryItemAction
import com.miviza.model.program.FormContext
import com.google.gson.annotations.SerializedName
import com.miviza.model.program.ModelModifier.Companion.DEFAULT_MODIFIERS

data class ImageRepository(
    @SerializedName("uid") override val uid: Int = REPOSITORY_UID,
    @SerializedName("mod") override var modifiers: Short = DEFAULT_MODIFIERS,
    @SerializedName("items") override val items: List<RepositoryItem<*>> = emptyList(),
    @SerializedName("next-uid") var nextRepositoryUid: Int = Repository.REPOSITORY_INITIAL_UID
): Repository<ImageResource>(uid, "Image", modifiers, items) {
    companion object {
        const val REPOSITORY_JSON_FILE = "image_repository.json"
        const val REPOSITORY_UID = 255
    }

    override val navigationItemLabel: String
        get() = "image"

    override val type: RepositoryType
        get() = RepositoryType.IMAGE

    /**
     * Pre-increment makes every read advance the counter, so reading it twice in a row uses up two
     * uids.
     */
    override val nextUid: Int
        get() = ++nextRepositoryUid

    /**
     * A linear scan over the collected resources that returns null when no resource has that uid.
     */
    override fun getResource(uid: Int): ImageResource? {
        for (resource in getResources()) {
            if (resource.uid == uid) {
                return resource
            }
        }
        return null
    }

    /**
     * Keeps only the ImageResource instances reached by visit, in visit order.
     */
    fun getResources(): List<ImageResource> {
        val list = mutableListOf<ImageResource>()
        visit {
            if (it is ImageResource) {
                list.add(it)
            }
        }
        return list
    }

    override fun createForm(context: FormContext): RuntimeRepository {
        return RuntimeRepository()
    }

    /**
     * A returned repository is a new instance unless the action targets this repository and is
     * none of the three handled kinds.
     */
    override fun reduce(context: RepositoryContext, action: RepositoryItemAction): ImageRepository {
        val copy = if (!action.isTarget(this)) {
            reduceItems(context, action)
        } else when (action) {
            is AddRepositoryItem -> {
                val copy = this.copyItemsList()
                copy.add(action.addedItem)
                copy
            }
            is DeleteRepositoryItem -> {
                copyItemsList(action.deletedItemUid)
            }
            is MoveLines -> {
                val copy = this.copyItemsList()
                // Removal happens first, so toIndex counts positions in the shortened list: moving
                // from 0 to 2 in [a,b,c] gives [b,c] and then [b,c,a].
                val item = copy.removeAt(action.fromIndex)
                copy.add(action.toIndex, item)
                copy
            }
            else -> {
                // This returns early, so initialize is not called again for unhandled actions.
                return this
            }
        }
        // The data-class copy carries over uid, modifiers and nextRepositoryUid, so only the items
        // change.
        val result = this.copy(items = copy)
        result.initialize(context)
        return result
    }
}
