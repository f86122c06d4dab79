/*
 * Holds one editable text value in the program model and returns that text unchanged as both its
 * value and its form. New instances take a fresh uid from the ProjectContext. reduce returns a new
 * instance for an UpdateStringValue aimed at this model and returns this model for any other
 * action.
 */
package com.miviza.model.program

import com.miviza.api.action.EditAction
import com.miviza.model.program.action.UpdateStringValue
import com.miviza.model.program.component.StringComponent
import com.miviza.model.program.project.ProjectContext
import com.google.gson.annotations.SerializedName
import com.miviza.model.program.ModelModifier.Companion.DEFAULT_MODIFIERS

data class StringModel(
    @SerializedName("uid") override val uid: Int,
    @SerializedName("val") var string: String,
    @SerializedName("mod") override var modifiers: Short = DEFAULT_MODIFIERS,
) : ValueModel<String, String>(uid, modifiers) {

    override val value: String
        get() = string

    companion object {
        fun create(context: ProjectContext, string: String): StringModel = StringModel(
            uid = context.nextUid,
            string = string
        )

        /**
         * The component's form must be non-null here; otherwise the !! throws.
         */
        fun create(context: ProjectContext, component: StringComponent): StringModel = StringModel(
            uid = context.nextUid,
            string = component.form!!
        )
    }

    override fun copy(context: ProjectContext): StringModel {
        // The data-class copy keeps every constructor property but takes a new uid;
        // indicatorParams is not a constructor property, so it is carried over by hand.
        val copy = copy(uid = context.nextUid)
        copy.indicatorParams = indicatorParams

        return copy
    }

    override fun createForm(context: FormContext): String {
        return string
    }

    override fun reduce(context: ProjectContext, action: EditAction): StringModel {
        return if (action.isTarget(this)) {
            when (action) {
                is UpdateStringValue -> copy(string = action.value)
                else -> this
            }
        } else {
            this
        }
    }
}
