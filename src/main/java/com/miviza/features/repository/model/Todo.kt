/*
 * A to-do item stored with short Gson keys; it builds a title-and-text form, and reduce replaces
 * it with an updated copy only when an UpdateNote targets it. create makes an empty one using the
 * context's next uid.
 */
package com.miviza.features.repository.model

import com.miviza.api.model.Model
import com.miviza.features.repository.logic.RepositoryContext
import com.miviza.features.repository.logic.RepositoryItemAction
import com.miviza.features.repository.logic.UpdateNote
import com.miviza.model.program.FormContext
import com.google.gson.annotations.SerializedName
import com.miviza.features.repository.flx.Todo as FlxTodo
import com.miviza.model.program.ModelModifier.Companion.DEFAULT_MODIFIERS

data class Todo(

    @SerializedName("uid") override val uid: Int,
    @SerializedName("mod") override var modifiers: Short = DEFAULT_MODIFIERS,
    @SerializedName("name") override val name: String = "TODO",
    @SerializedName("text") val text: String

) : RepositoryItem<FlxTodo>(uid, name, modifiers) {

    /**
     * A to-do's name is edited with its text in the to-do editor, not renamed.
     */
    override val isRenameable: Boolean
        get() = false

    override fun createForm(context: FormContext): FlxTodo = FlxTodo(
        title = this.name,
        text = this.text
    )

    override fun reduce(context: RepositoryContext, action: RepositoryItemAction): RepositoryItem<*> {

        // Any other item or action returns this same instance, so reduceItems leaves everything
        // else unchanged.
        return if (action.isTarget(this as Model)) {
            if (action is UpdateNote) {
                // copy keeps uid and modifiers, so the to-do keeps its identity and permissions.
                copy(name = action.name, text = action.text)
            } else {
                this
            }
        } else {
            this
        }
    }

    companion object {

        /**
         * Each call reads context.nextUid for the new uid.
         */
        fun create(context: RepositoryContext): Todo = Todo(
            uid = context.nextUid,
            modifiers = DEFAULT_MODIFIERS,
            name = "TODO",
            text = ""
        )
    }
}
