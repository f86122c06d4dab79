/*
 * Holds the audio repository's item tree and returns a new repository for each action. reduce
 * edits the top-level item list when the action targets this repository and otherwise hands the
 * action to reduceItems. Each result is a copy that goes through initialize. The resources
 * property and getResource find audio resources by walking the tree with visit. nextUid hands out
 * item uids from a counter stored in the repository, and copy keeps that counter.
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

data class AudioRepository(
    @SerializedName("uid")
    override val uid: Int = REPOSITORY_UID,

    @SerializedName("mod")
    override var modifiers: Short = DEFAULT_MODIFIERS.toShort(),

    @SerializedName("items")
    override val items: List<RepositoryItem<*>> = emptyList(),

    @SerializedName("next-uid")
    var nextRepositoryUid: Int = Repository.REPOSITORY_INITIAL_UID

): Repository<AudioResource>(uid, "Audio", modifiers, items)
{
    override val type: RepositoryType
        get() = RepositoryType.AUDIO

    /**
     * The counter is pre-incremented, so every read changes state: a counter at N returns N+1 and
     * then keeps N+1.
     */
    override val nextUid get() = ++nextRepositoryUid

    override val navigationItemLabel: String
        get() = "audio"

    /**
     * Rebuilt on every access with a full visit traversal of the tree, in visit order.
     */
    val resources: List<AudioResource>
        get() {
            val resources = mutableListOf<AudioResource>()

            visit { model ->
                if (model is AudioResource) {
                    resources.add(model)
                }
            }

            return resources
        }

    /**
     * Each call rebuilds the resource list and then scans it linearly; the first uid match wins,
     * and null is returned if none matches.
     */
    override fun getResource(uid: Int): AudioResource? {
        resources.forEach { resource ->
            if (resource.uid == uid) {
                return resource
            }
        }

        return null
    }

    override fun createForm(context: FormContext): RuntimeRepository = RuntimeRepository()

    override fun reduce(context: RepositoryContext, action: RepositoryItemAction): AudioRepository {
        val itemsList = if (action.isTarget(this)) {
            when (action) {
                is AddRepositoryItem -> {
                    copyItemsList().also { items ->
                        items += action.addedItem
                    }
                }

                is DeleteRepositoryItem -> {
                    copyItemsList(action.deletedItemUid)
                }

                is MoveLines -> {
                    // The item is removed before it is inserted, so toIndex refers to the
                    // shortened list: [a,b,c] moved from 0 to 2 gives [b,c,a]; an index out of
                    // range throws.
                    copyItemsList().also { items ->
                        val removedItem = items.removeAt(action.fromIndex)
                        items.add(action.toIndex, removedItem)
                    }
                }

                else -> return this
            }
        } else {
            // For an action aimed at a nested item, the items are reduced recursively instead of
            // being edited here.
            reduceItems(context, action)
        }

        // Only items changes in the copy, so uid, modifiers and nextRepositoryUid carry over.
        return copy(items = itemsList).also { repository ->
            repository.initialize(context)
        }
    }

    companion object {
        const val REPOSITORY_UID = 255
        const val REPOSITORY_JSON_FILE = "audio_repository.json"
    }
}
