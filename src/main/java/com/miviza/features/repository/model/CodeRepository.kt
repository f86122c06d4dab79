/*
 * Holds the root of the code-snippet tree as an immutable value: each action passed to reduce
 * yields a new CodeRepository whose children are rebuilt and then initialized, while the uid
 * counter is its one mutable field. Snippets anywhere in the tree are found by visiting it, and
 * the runtime form is a fresh RuntimeRepository.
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

data class CodeRepository(
    @SerializedName("uid")
    override val uid: Int = REPOSITORY_UID,
    @SerializedName("mod")
    override var modifiers: Short = DEFAULT_MODIFIERS,
    @SerializedName("items")
    override val items: List<RepositoryItem<*>> = listOf(),
    @SerializedName("next-uid")
    var nextRepositoryUid: Int = Repository.REPOSITORY_INITIAL_UID
) : Repository<CodeSnippet>(uid, "Code", modifiers, items) {

    override val type: RepositoryType
        get() = RepositoryType.CODE

    override val nextUid: Int
        get() {
            // Each read advances the counter before returning it, so two reads hand out two
            // different uids; a counter at 5 makes the first read return 6.
            nextRepositoryUid++
            return nextRepositoryUid
        }

    override fun getResource(uid: Int): CodeSnippet? {
        return getResources().find { it.uid == uid }
    }

    fun getResources(): List<CodeSnippet> {
        val resources = mutableListOf<CodeSnippet>()
        visit { if (it is CodeSnippet) resources.add(it) }
        return resources
    }

    override fun createForm(context: FormContext): RuntimeRepository = RuntimeRepository()

    override fun reduce(context: RepositoryContext, action: RepositoryItemAction): CodeRepository {

        val items = if (action.isTarget(this)) {
            // Structural actions aimed at this repository change its own list; MoveLines removes
            // first and inserts into the shortened list, so moving index 0 of [a, b, c] to 2 gives
            // [b, c, a]. Other targeted actions return this unchanged.
            when (action) {
                is AddRepositoryItem -> copyItemsList().apply { add(action.addedItem) }
                is DeleteRepositoryItem -> copyItemsList(action.deletedItemUid)
                is MoveLines -> copyItemsList().apply { add(action.toIndex, removeAt(action.fromIndex)) }

                else -> return this
            }
        } else reduceItems(context, action)

        return copy(items = items).apply { initialize(context) }
    }

    override val navigationItemLabel: String get() = "code"

    companion object {
        const val REPOSITORY_JSON_FILE = "code_repository.json"
        const val REPOSITORY_UID = 0xFF
    }
}
