/*
 * Roots a tree of repository items: it holds the top-level children, reports itself as its own
 * container with no parent container, and exposes the children by index. initialize wires each
 * child's parent before parent links are used, and subclasses rebuild their lists through
 * copyItemsList and reduceItems.
 */
package com.miviza.features.repository.model

import com.miviza.api.model.Model
import com.miviza.features.repository.flx.RuntimeRepository
import com.miviza.features.repository.logic.RepositoryContext
import com.miviza.features.repository.logic.RepositoryItemAction
import org.pritalor.api.model.ModelState
import com.miviza.model.program.ModelModifier.Companion.DEFAULT_MODIFIERS

abstract class Repository<T : ResourceItem<*>>(
    uid: Int,
    name: String,
    modifiers: Short = DEFAULT_MODIFIERS,
    @Transient override val items: List<RepositoryItem<*>>,
) : RepositoryItem<RuntimeRepository>(uid, name, modifiers), RepositoryItemContainer, ModelState {

    abstract val type: RepositoryType

    override val parentContainer: RepositoryItemContainer?
        get() = null

    override val containerUid: Int
        get() = uid

    val itemsCount: Int
        get() = items.size

    override val size: Int
        get() = items.size

    override fun get(index: Int): RepositoryItem<*> = items[index]

    /**
     * Returns a new list without every item whose uid equals deletedUid. For example, uids 3001,
     * 3002, 3003 with 3002 give 3001, 3003, and the default -1 copies all items.
     */
    protected fun copyItemsList(deletedUid: Int = -1): MutableList<RepositoryItem<*>> {

        val items = mutableListOf<RepositoryItem<*>>()

        this.items.forEach { item ->
            if (item.uid != deletedUid) {
                items += item
            }
        }

        return items
    }

    /**
     * Reduces each child in order, so the result has one entry per child at the same position.
     */
    protected fun reduceItems(context: RepositoryContext, action: RepositoryItemAction): List<RepositoryItem<*>> {

        val result = mutableListOf<RepositoryItem<*>>()

        items.forEach { item ->
            result += item.reduce(context, action)
        }

        return result
    }

    /**
     * Sets the parent on the direct children and initializes them, so nested folders set theirs.
     */
    override fun initialize(context: RepositoryContext) {
        items.forEach { item ->
            item.parent = this
            // Parent is assigned first so the child's own initialize can already climb
            // parentContainer.
            item.initialize(context)
        }
    }

    override fun visitChildren(action: (Model) -> Unit) {
        items.forEach { item ->
            item.visit(action)
        }
    }

    abstract val nextUid: Int

    abstract fun getResource(uid: Int): T?
    
    companion object {

        const val REPOSITORY_INITIAL_UID = 3000
    }
}
