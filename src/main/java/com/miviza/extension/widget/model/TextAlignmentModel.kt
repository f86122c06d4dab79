/*
 * Holds one TextAlignment as a serializable, immutable value node. Edits yield new instances
 * through reduce, duplication draws a fresh uid, and the form value is just the stored alignment.
 */
package com.miviza.extension.widget.model

import com.miviza.api.action.EditAction
import com.miviza.extension.widget.flx.type.TextAlignment
import com.miviza.model.program.FormContext
import com.miviza.model.program.ValueModel
import com.miviza.model.program.project.ProjectContext
import com.google.gson.annotations.SerializedName
import com.miviza.model.program.ModelModifier.Companion.DEFAULT_MODIFIERS

data class TextAlignmentModel(
        @SerializedName("uid") override val uid: Int,
        @SerializedName("val") val textAlignment: TextAlignment,
        @SerializedName("mod") override var modifiers: Short = DEFAULT_MODIFIERS
) :
        ValueModel<TextAlignment, TextAlignment>(uid, modifiers) {

    override val value: TextAlignment
        get() = textAlignment

    /**
     * Only actions aimed at this node are handled. An UpdateTextAlignmentValue replaces the
     * alignment, any other targeted action throws, and untargeted actions return this same
     * instance.
     */
    override fun reduce(context: ProjectContext, action: EditAction): TextAlignmentModel =
            if (action.isTarget(this)) {
                when (action) {
                    is UpdateTextAlignmentValue -> copy(textAlignment = action.textAlignment)
                    else -> throw IllegalStateException()
                }
            } else {
                this
            }

    /**
     * Keeps the alignment and modifiers but takes a new uid from the context, so the duplicate has
     * its own identity.
     */
    override fun copy(context: ProjectContext): TextAlignmentModel =
            copy(uid = context.nextUid)

    override fun createForm(context: FormContext): TextAlignment =
            textAlignment

    companion object {
        /**
         * Without an explicit alignment the new node uses VIEW_START.
         */
        fun create(context: ProjectContext, textAlignment: TextAlignment = TextAlignment.VIEW_START) =
                TextAlignmentModel(context.nextUid, textAlignment)
    }
}
