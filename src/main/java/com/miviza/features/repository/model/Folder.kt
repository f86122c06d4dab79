/*
 * Groups repository items into a nested, immutable folder tree. reduce either applies an action
 * aimed at this folder or passes the action down to every child. After add, delete, move or a pass
 * to the children, initialize sets each child's parent to the new copy. createForm turns the
 * children into a list of their runtime forms, skipping excluded items.
 */
package com.miviza.features.repository.model

import com.miviza.api.model.Model
import com.miviza.features.repository.logic.AddRepositoryItem
import com.miviza.features.repository.logic.DeleteRepositoryItem
import com.miviza.features.repository.logic.MoveLines
import com.miviza.features.repository.logic.RenameRepositoryItem
import com.miviza.features.repository.logic.RepositoryContext
import com.miviza.features.repository.logic.RepositoryItemAction
import com.miviza.model.program.FormContext
import com.google.gson.annotations.SerializedName
import com.miviza.model.program.ModelModifier.Companion.DEFAULT_MODIFIERS

data class Folder(@SerializedName("uid")
                  override val uid: Int,
                  @SerializedName("mod")
                  override var modifiers: Short = DEFAULT_MODIFIERS,
                  @SerializedName("name")
                  override val name: String,
                  @SerializedName("items")
                  override val items: List<RepositoryItem<*>>)
    : RepositoryItem<List<Any>>(uid, name, modifiers), RepositoryItemContainer {

    override val size: Int get() = items.size

    override val containerUid: Int get() = uid

    override val navigationItemLabel: String get() = name

    override fun get(index: Int) = items[index]

    /**
     * Nested folders contribute their own lists, so the result mirrors the tree, and child order
     * is kept.
     */
    override fun createForm(context: FormContext): List<Any> {
        val list = mutableListOf<Any>()
        for (it in items) {
            if (!it.isExcludedFromRuntimeGeneration) {
                list.add(it.createForm(context))
            }
        }
        return list
    }

    override fun reduce(context: RepositoryContext, action: RepositoryItemAction): Folder {
        val newItems = if (action.isTarget(this)) {
            when (action) {
                is AddRepositoryItem -> copyItemsList().apply { add(action.addedItem) }
                is DeleteRepositoryItem -> copyItemsList(action.deletedItemUid)
                is MoveLines -> {
                    // The removed item goes into the already shortened list: moving index 2 of [a,
                    // b, c] to 0 gives [c, a, b]. An index out of range throws
                    // IndexOutOfBoundsException.
                    copyItemsList().apply { add(action.toIndex, removeAt(action.fromIndex)) }
                }

                is RenameRepositoryItem -> {
                    // Returns at once, so the children are neither copied nor initialized again.
                    return copy(name = action.name)
                }
                else -> return this
            }
        } else reduceItems(context, action)

        return copy(items = newItems).apply { initialize(context) }
    }

    /**
     * Each child gets its parent before its own initialize runs, and the call recurses through
     * nested folders.
     */
    override fun initialize(context: RepositoryContext) {
        items.forEach {
            it.parent = this
            it.initialize(context)
        }
    }

    private fun copyItemsList(deletedUid: Int = -1): MutableList<RepositoryItem<*>> {
        val newItems = mutableListOf<RepositoryItem<*>>()
        items.forEach { if (it.uid != deletedUid) newItems.add(it) }
        return newItems
    }

    private fun reduceItems(
        context: RepositoryContext, action: RepositoryItemAction,
        deletedUid: Int = -1
    ): MutableList<RepositoryItem<*>> {
        val newItems = mutableListOf<RepositoryItem<*>>()
        // With the default deletedUid of -1, only a child whose uid is -1 would be dropped; every
        // other child is reduced in order.
        items.forEach { if (it.uid != deletedUid) newItems.add(it.reduce(context, action)) }
        return newItems
    }

    override fun visitChildren(action: (item: Model) -> Unit) {
        items.forEach { it.visit(action) }
    }

    companion object {
        /**
         * Takes its uid from the context and builds an empty folder with 0xFE as its modifiers.
         */
        fun create(repositoryContext: RepositoryContext, name: String) =
            Folder(repositoryContext.nextUid, 0xFE, name, listOf())
    }
}
