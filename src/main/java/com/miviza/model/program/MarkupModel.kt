/*
 * Wraps a single markup string as a value model whose value and created form are both that string.
 * Its only edit is an UpdateMarkupValue aimed at this model. create builds one from a component's
 * form, and copy gives a fresh uid while keeping indicatorParams.
 */
package com.miviza.model.program

import com.miviza.api.action.EditAction
import com.miviza.model.program.ModelModifier.Companion.DEFAULT_MODIFIERS
import com.miviza.model.program.action.UpdateMarkupValue
import com.miviza.model.program.component.MarkupComponent
import com.miviza.model.program.project.ProjectContext
import com.google.gson.annotations.SerializedName

data class MarkupModel(

    @SerializedName(value = "uid") override val uid: Int,
    @SerializedName(value = "val") var string: String,
    @SerializedName(value = "mod") override var modifiers: Short = DEFAULT_MODIFIERS

) : ValueModel<String, String>(uid, modifiers) {

    override val value: String
        get() = string

    override fun copy(context: ProjectContext): MarkupModel = copy(
        uid = context.getNextUid()
    ).also {
        it.indicatorParams = indicatorParams
    }

    override fun createForm(context: FormContext): String = string

    /**
     * Any other action, or one aimed elsewhere, returns this same instance unchanged.
     */
    override fun reduce(context: ProjectContext, action: EditAction): MarkupModel {
        if (action.isTarget(this)) {
            when (action) {
                is UpdateMarkupValue -> {
                    return copy(
                        string = action.value
                    )
                }
            }
        }
        return this
    }

    companion object {

        /**
         * This throws if the component's form is null or is not a String.
         */
        fun create(context: ProjectContext, component: MarkupComponent): MarkupModel = MarkupModel(
            uid = context.getNextUid(),
            string = component.form!! as String
        )
    }
}
