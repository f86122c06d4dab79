/*
 * Holds one boolean as a program model that Gson stores under short keys. Edits never change it in
 * place: reduce answers a matching update action with a new instance, and copy(context) clones it
 * under a uid taken from the context.
 */
package com.miviza.model.program

import com.miviza.api.action.EditAction
import com.miviza.model.program.action.UpdateBooleanValue
import com.miviza.model.program.component.BooleanComponent
import com.miviza.model.program.project.ProjectContext
import com.google.gson.annotations.SerializedName

data class BooleanModel(
        @SerializedName("uid") override val uid: Int,
        @SerializedName("val") var boolean: Boolean = false,
        @SerializedName("mod") override var modifiers: Short = 0x00fe
) : ValueModel<Boolean, Boolean>(uid, modifiers) {
    override val value: Boolean get() = boolean
    /**
     * Data-class copy carries only constructor properties, so indicatorParams is set by hand on
     * the clone.
     */
    override fun copy(context: ProjectContext): BooleanModel = copy(uid = context.nextUid).apply { indicatorParams = this@BooleanModel.indicatorParams }
    override fun createForm(context: FormContext) = boolean
    override fun reduce(context: ProjectContext, action: EditAction): BooleanModel {
        // The new instance keeps this uid; any other action returns this same instance.
        if (action.isTarget(this) && action is UpdateBooleanValue) return copy(boolean = action.value)
        return this
    }

    companion object {
        fun create(context: ProjectContext, component: BooleanComponent): BooleanModel = create(context, component.form!!)
        fun create(context: ProjectContext, value: Boolean) = BooleanModel(context.nextUid, value)
    }
}
