/*
 * Wraps one char as a Gson-serialized program model whose edits produce new instances instead of
 * changing this one.
 */
package com.miviza.model.program

import com.miviza.api.action.EditAction
import com.miviza.model.program.action.UpdateCharValue
import com.miviza.model.program.component.CharComponent
import com.miviza.model.program.project.ProjectContext
import com.google.gson.annotations.SerializedName

data class CharModel(
        @SerializedName("uid") override val uid: Int,
        @SerializedName("val") var char: Char,
        @SerializedName("mod") override var modifiers: Short = 0x00fe
) : ValueModel<Char, Char>(uid, modifiers) {
    override val value: Char get() = char
    override fun copy(context: ProjectContext): CharModel = copy(uid = context.nextUid).apply { indicatorParams = this@CharModel.indicatorParams }
    override fun createForm(context: FormContext) = char
    /**
     * Returns a copy with the new char only when the action both targets this model and is an
     * UpdateCharValue; any other action returns this model unchanged.
     */
    override fun reduce(context: ProjectContext, action: EditAction): CharModel {
        if (action.isTarget(this) && action is UpdateCharValue) return copy(char = action.value)
        return this
    }

    companion object {
        /**
         * form!! throws when the component has no form.
         */
        fun create(context: ProjectContext, component: CharComponent) = CharModel(context.nextUid, component.form!!)
    }
}
