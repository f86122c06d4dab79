/*
 * Holds one Long value, which serves both as the model's value and as its runtime form. Edits and
 * copies return new instances: reduce keeps the uid, and copy takes a fresh one from the context.
 */
package com.miviza.model.program

import com.miviza.api.action.EditAction
import com.miviza.model.program.action.UpdateLongValue
import com.miviza.model.program.component.LongComponent
import com.miviza.model.program.project.ProjectContext
import com.google.gson.annotations.SerializedName
import com.miviza.model.program.ModelModifier.Companion.DEFAULT_MODIFIERS

data class LongModel(
    @SerializedName("uid")
    override val uid: Int,
    @SerializedName("val")
    var long: Long,
    @SerializedName("mod")
    override var modifiers: Short = DEFAULT_MODIFIERS

) : ValueModel<Long, Long>(uid, modifiers) {

    override val value: Long get() = long

    override fun copy(context: ProjectContext): LongModel {
        // indicatorParams is outside the constructor, so the data-class copy leaves it out and it
        // is assigned here.
        val model = copy(uid = context.nextUid)
        model.indicatorParams = indicatorParams
        return model
    }

    override fun createForm(context: FormContext) = long

    /**
     * Only UpdateLongValue aimed at this model changes the value. Anything else returns this.
     */
    override fun reduce(context: ProjectContext, action: EditAction): LongModel =
        if (action.isTarget(this) && action is UpdateLongValue) {
            copy(long = action.value)
        } else {
            this
        }

    companion object {

        fun create(context: ProjectContext, component: LongComponent): LongModel {
            val uid = context.nextUid
            // Any Number is accepted. Fractions are cut off, so 3.9 becomes 3. A missing form or a
            // form that is not a Number throws.
            val long = (component.form!! as Number).toLong()
            return LongModel(uid = uid, long = long)
        }
    }
}
