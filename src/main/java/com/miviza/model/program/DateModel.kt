/*
 * Wraps a java.util.Date as an editable value model whose form is the stored Date object itself.
 * reduce swaps in the date of an UpdateDateValue aimed at this model, keeping uid and modifiers,
 * and returns this same instance for any other action.
 */
package com.miviza.model.program

import com.miviza.api.action.EditAction
import com.miviza.model.program.action.UpdateDateValue
import com.miviza.model.program.component.DateComponent
import com.miviza.model.program.project.ProjectContext
import com.google.gson.annotations.SerializedName

import java.util.Date

data class DateModel(
    @SerializedName("uid")
    override val uid: Int,
    @SerializedName("val")
    var date: Date,
    @SerializedName("mod")
    override var modifiers: Short = 0xfe
) : ValueModel<Date, Date>(uid, modifiers) {

    override val value: Date
        get() = this.date

    /**
     * Takes a uid from context.nextUid and copies indicatorParams explicitly; the new model refers
     * to the same Date object, which is not cloned.
     */
    override fun copy(context: ProjectContext) =
        this.copy(
            uid = context.nextUid,
            date = this.date,
            modifiers = this.modifiers
        ).also {
            it.indicatorParams = this.indicatorParams
        }

    override fun createForm(context: FormContext) = this.date

    override fun reduce(context: ProjectContext, action: EditAction): DateModel =
        if (action.isTarget(this) && action is UpdateDateValue) {
            this.copy(
                uid = this.uid,
                date = action.value,
                modifiers = this.modifiers
            )
        } else {
            this
        }

    companion object {

        /**
         * Throws if the component form is null or is not a Date.
         */
        fun create(context: ProjectContext, component: DateComponent) =
            DateModel(
                uid = context.nextUid,
                date = component.form!! as Date
            )
    }
}
