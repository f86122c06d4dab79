/*
 * Holds one integer as a model node that Gson serializes under the short keys "uid", "val" and
 * "mod". Edits go through reduce: a matching UpdateIntValue returns a new instance, and any other
 * action returns the same one. createForm hands back the stored int unchanged.
 */
package com.miviza.model.program

import com.miviza.api.action.EditAction
import com.miviza.model.program.action.UpdateIntValue
import com.miviza.model.program.component.IntComponent
import com.miviza.model.program.project.ProjectContext
import com.google.gson.annotations.SerializedName
import com.miviza.model.program.ModelModifier.Companion.DEFAULT_MODIFIERS

data class IntModel(
    @SerializedName("uid") override val uid: Int,
    @SerializedName("val") var int: Int,
    @SerializedName("mod") override var modifiers: Short = DEFAULT_MODIFIERS,
) : ValueModel<Int, Int>(uid, modifiers) {

    override val value: Int
        get() = int

    override fun copy(context: ProjectContext): IntModel {
        // The data-class copy takes a fresh uid from context.nextUid. indicatorParams is a body
        // property, not a constructor one, so copy would leave it null; it is set again here.
        return copy(uid = context.nextUid).also { model ->
            model.indicatorParams = indicatorParams
        }
    }

    override fun createForm(context: FormContext): Int {
        return int
    }

    override fun reduce(context: ProjectContext, action: EditAction): IntModel {
        // Uid and modifiers are kept and only the value changes. An action for another model, or
        // of another type, returns this same instance.
        return if (action.isTarget(this) && action is UpdateIntValue) {
            copy(int = action.value)
        } else {
            this
        }
    }

    companion object {

        fun create(context: ProjectContext, component: IntComponent): IntModel {
            // The !! throws if the component has no form value.
            return IntModel(context.nextUid, component.form!!)
        }

        fun create(context: ProjectContext, value: Int): IntModel {
            return IntModel(context.nextUid, value)
        }
    }
}
