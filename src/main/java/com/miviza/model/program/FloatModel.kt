/*
 * Holds a single Float as a value model whose form is the number itself. Only a targeted
 * UpdateFloatValue produces a changed copy, and every other action returns the same instance.
 */
package com.miviza.model.program

import com.miviza.api.action.EditAction
import com.miviza.api.model.Model
import com.miviza.model.program.action.UpdateFloatValue
import com.miviza.model.program.component.FloatComponent
import com.miviza.model.program.project.ProjectContext
import com.google.gson.annotations.SerializedName
import com.miviza.model.program.ModelModifier.Companion.DEFAULT_MODIFIERS

data class FloatModel(
    @SerializedName("uid") override val uid: Int,
    @SerializedName("val") var float: Float,
    @SerializedName("mod") override var modifiers: Short = DEFAULT_MODIFIERS
) : ValueModel<Float, Float>(uid, modifiers) {

    override val value get() = float

    /**
     * The data-class copy only carries constructor properties, so indicatorParams, which is
     * defined outside the constructor, has to be transferred by hand.
     */
    override fun copy(context: ProjectContext): FloatModel {
        val model =  copy(uid = context.getNextUid())
        model.indicatorParams = indicatorParams
        return model
    }

    override fun createForm(context: FormContext) = float

    override fun reduce(context: ProjectContext, action: EditAction): FloatModel = when {
        action.isTarget(this) -> when (action) {
            is UpdateFloatValue -> copy(float = action.value)
            else -> this
        }
        else -> this
    }

    companion object {

        /**
         * Throws if the component has no form; otherwise its form is converted with toFloat().
         */
        fun create(context: ProjectContext, component: FloatComponent) =
            FloatModel(uid = context.getNextUid(), float = component.form!!.toFloat())

        fun create(context: ProjectContext, float: Float) = FloatModel(uid = context.getNextUid(), float = float)
    }
}
