/*
 * Stores a Double as an editable value model that returns the number itself as its form. reduce
 * yields a copy holding the new value of an UpdateDoubleValue aimed at this model, keeping uid and
 * modifiers, and otherwise returns this same instance.
 */
package com.miviza.model.program

import com.miviza.api.action.EditAction
import com.miviza.model.program.action.UpdateDoubleValue
import com.miviza.model.program.component.DoubleComponent
import com.miviza.model.program.project.ProjectContext
import com.google.gson.annotations.SerializedName

data class DoubleModel(
    @SerializedName("uid")
    override val uid: Int,
    @SerializedName("val")
    var double: Double,
    @SerializedName("mod")
    override var modifiers: Short = 0xfe
) : ValueModel<Double, Double>(uid, modifiers) {

    override val value: Double
        get() = this.double

    /**
     * Unlike reduce, this copy takes a uid from context.nextUid; indicatorParams are set by hand.
     */
    override fun copy(context: ProjectContext) =
        this.copy(
            uid = context.nextUid,
            double = this.double,
            modifiers = this.modifiers
        ).also {
            it.indicatorParams = this.indicatorParams
        }

    override fun createForm(context: FormContext) = this.double

    override fun reduce(context: ProjectContext, action: EditAction): DoubleModel =
        if (action.isTarget(this) && action is UpdateDoubleValue) {
            this.copy(
                uid = this.uid,
                double = action.value,
                modifiers = this.modifiers
            )
        } else {
            this
        }

    companion object {

        /**
         * Accepts any Number form, so an Int form of 3 becomes 3.0; a null or non-numeric form
         * throws.
         */
        fun create(context: ProjectContext, component: DoubleComponent) =
            DoubleModel(
                uid = context.nextUid,
                double = (component.form!! as Number).toDouble()
            )
    }
}
