/*
 * Keeps a free-text comment as a value model whose form is Null, so it carries no runtime value.
 * reduce replaces the text only for an UpdateCommentValue aimed at this model and otherwise
 * returns this same instance.
 */
package com.miviza.model.program

import com.miviza.api.action.EditAction
import com.miviza.model.program.action.UpdateCommentValue
import com.miviza.model.program.component.CommentComponent
import com.miviza.model.program.project.ProjectContext
import com.google.gson.annotations.SerializedName

import org.pritalor.flx.core.Null

data class CommentModel(
    @SerializedName("uid")
    override val uid: Int,
    @SerializedName("mod")
    override var modifiers: Short = 0xfe,
    @SerializedName("comment")
    var comment: String
) : ValueModel<String, Null>(uid, modifiers) {

    override fun copy(context: ProjectContext): FormModel<Null> =
        this.copy(
            uid = context.nextUid,
            modifiers = this.modifiers,
            comment = this.comment
        )

    override fun createForm(context: FormContext) = Null

    override fun reduce(context: ProjectContext, action: EditAction): CommentModel =
        if (action.isTarget(this) && action is UpdateCommentValue) {
            this.copy(
                uid = this.uid,
                comment = action.value,
                modifiers = this.modifiers
            )
        } else {
            this
        }

    override val value: String
        get() = comment

    /**
     * Returns false so no forms may be placed next to a comment, and the following override keeps
     * comments out of runtime generation.
     */
    override fun canAddAdjacentForms(): Boolean = false

    override fun isExcludedFromRuntimeGeneration() = true

    companion object {

        /**
         * Throws if the component form is null or is not a String.
         */
        fun create(context: ProjectContext, component: CommentComponent) =
            CommentModel(uid = context.nextUid, comment = component.form!! as String)
    }
}
