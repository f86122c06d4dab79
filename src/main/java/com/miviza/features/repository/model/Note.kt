/*
 * A named text note that the repository stores and that reduce edits only through UpdateNote.
 * createForm turns it into the runtime note class.
 */
package com.miviza.features.repository.model

import com.miviza.features.repository.flx.Note as RuntimeNote
import com.miviza.features.repository.logic.RepositoryContext
import com.miviza.features.repository.logic.RepositoryItemAction
import com.miviza.features.repository.logic.UpdateNote
import com.miviza.model.program.FormContext
import com.google.gson.annotations.SerializedName
import com.miviza.model.program.ModelModifier.Companion.DEFAULT_MODIFIERS

data class Note(
    @SerializedName("uid") override val uid: Int,
    @SerializedName("mod") override var modifiers: Short = DEFAULT_MODIFIERS,
    @SerializedName("name") override val name: String = "TODO",
    @SerializedName("text") val text: String,
): RepositoryItem<RuntimeNote>(uid, name, modifiers) {
    companion object {
        fun create(context: RepositoryContext) : Note {
            // Positional arguments set uid from the context counter, modifiers to 254 instead of
            // DEFAULT_MODIFIERS, name to "NOTE" and an empty text.
            return Note(context.nextUid, 254, "NOTE", "")
        }
    }

    /**
     * A note's name is edited with its text in the note editor, not renamed.
     */
    override val isRenameable: Boolean
        get() = false

    /**
     * A targeted UpdateNote replaces the name and the text together; every other case returns
     * this.
     */
    override fun reduce(context: RepositoryContext, action: RepositoryItemAction): RepositoryItem<*> {
        return if (action.isTarget(this)) {
            when (action) {
                is UpdateNote -> copy(name = action.name, text = action.text)
                else -> {
                    this
                }
            }
        } else {
            this
        }
    }

    /**
     * Only name and text are passed on, so uid and modifiers do not reach the runtime note.
     */
    override fun createForm(context: FormContext): RuntimeNote {
        return RuntimeNote(name, text)
    }
}
