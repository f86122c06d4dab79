/*
 * Represents a parameter only by its name. Form creation returns the Flx symbol for that name,
 * validation always passes, and reduce returns the same instance for every action. The node is
 * fixed: it is not editable, removable, renamable or replaceable, and no adjacent forms can be
 * added.
 */
package com.miviza.model.program

import com.miviza.api.action.EditAction
import com.miviza.api.project.error.ValidationResult
import com.miviza.model.program.project.ProjectContext
import com.google.gson.annotations.SerializedName
import org.pritalor.flx.Flx
import org.pritalor.flx.core.Symbol
import com.miviza.model.program.ModelModifier.Companion.DEFAULT_MODIFIERS

data class ParamModel(

    @SerializedName("uid")
    override val uid: Int,

    @SerializedName("name")
    val name: String,

    @SerializedName("mod")
    override var modifiers: Short = DEFAULT_MODIFIERS

) : FormModel<Symbol>(
    uid = uid,
    modifiers = modifiers
) {
    /**
     * Only the uid changes; the name and modifiers carry over.
     */
    override fun copy(context: ProjectContext): ParamModel =
        copy(uid = context.nextUid)

    override fun createForm(context: FormContext): Symbol = Flx.getSymbol(name)

    override fun validate(context: FormContext): ValidationResult =
        ValidationResult.OK

    override fun canAddAdjacentForms(): Boolean = false

    override fun canBeRepresentedAsLiteral(): Boolean = false

    override fun isEditable(): Boolean = false

    override fun isRemovable(): Boolean = false

    override fun isRenameable(): Boolean = false

    override fun isReplaceable(): Boolean = false

    /**
     * With no child models and no editable state, no action changes it, including one aimed at it.
     */
    override fun reduce(context: ProjectContext, action: EditAction): ParamModel =
        this

    companion object {
        /**
         * Takes the uid from context.nextUid and keeps the default modifiers.
         */
        fun create(context: ProjectContext, name: String): ParamModel =
            ParamModel(
                uid = context.nextUid,
                name = name
            )
    }
}
