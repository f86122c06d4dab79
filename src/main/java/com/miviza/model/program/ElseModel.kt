/*
 * Represents the fixed Else form as a leaf model: createForm always yields the Else object, every
 * edit action returns the model unchanged, and copying only assigns a new uid.
 */
package com.miviza.model.program

import com.miviza.api.action.EditAction
import com.miviza.model.program.project.ProjectContext
import com.google.gson.annotations.SerializedName
import org.pritalor.flx.core.Else
import com.miviza.model.program.ModelModifier.Companion.DEFAULT_MODIFIERS

data class ElseModel(
    @SerializedName("uid") override val uid: Int,
    @SerializedName("mod") override var modifiers: Short = DEFAULT_MODIFIERS
) : AtomFormModel<Else>(uid, modifiers) {

    override fun copy(context: ProjectContext): ElseModel = copy(uid = context.getNextUid())

    override fun createForm(context: FormContext): Else = Else

    /**
     * Every action, targeted or not, leaves it as it is.
     */
    override fun reduce(context: ProjectContext, action: EditAction): ElseModel = this

    /**
     * All five capability checks below answer false, while copy(context) still works when called
     * directly.
     */
    override fun isCopyable() = false

    override fun isEditable() = false

    override fun isRemovable() = false

    override fun isRenameable() = false

    override fun isReplaceable() = false

    companion object {

        fun create(context: ProjectContext) = ElseModel(uid = context.getNextUid())
    }
}
