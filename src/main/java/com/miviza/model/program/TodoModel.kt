package com.miviza.model.program

import com.miviza.api.action.EditAction
import com.miviza.features.repository.flx.Todo
import com.miviza.model.program.action.UpdateTodo
import com.miviza.model.program.project.ProjectContext
import com.google.gson.annotations.SerializedName
import com.miviza.model.program.ModelModifier.Companion.DEFAULT_MODIFIERS

data class TodoModel(
    @SerializedName("uid") override val uid: Int,
    @SerializedName("mod") override var modifiers: Short = DEFAULT_MODIFIERS,
    @SerializedName("title") val title: String,
    @SerializedName("text") val text: String,
) : ValueModel<Todo, Todo>(uid, modifiers) {

    override val value: Todo
        get() = Todo(title, text)

    companion object {
        fun create(context: ProjectContext): TodoModel = TodoModel(
            uid = context.nextUid,
            title = "TODO",
            text = "Text ..."
        )
    }

    /**
     * Only the uid changes here, while the data-class copy used by reduce keeps the uid.
     */
    override fun copy(context: ProjectContext): TodoModel = copy(uid = context.nextUid)

    override fun reduce(context: ProjectContext, action: EditAction): TodoModel =
        if (action.isTarget(this)) {
            when (action) {
                is UpdateTodo -> copy(title = action.title, text = action.text)
                else -> this
            }
        } else {
            this
        }

    override fun createForm(context: FormContext): Todo = value

    override fun isExcludedFromRuntimeGeneration(): Boolean = true
}
