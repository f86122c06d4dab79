/*
 * Holds one byte as a Gson-serialized program model; reduce returns a changed copy for an
 * UpdateByteValue action aimed at it, and copy(context) clones it under a uid from the context.
 */
package com.miviza.model.program

import com.miviza.api.action.EditAction
import com.miviza.model.program.action.UpdateByteValue
import com.miviza.model.program.component.ByteComponent
import com.miviza.model.program.project.ProjectContext
import com.google.gson.annotations.SerializedName

data class ByteModel(
        @SerializedName("uid") override val uid: Int,
        @SerializedName("val") var byte: Byte,
        @SerializedName("mod") override var modifiers: Short = 0x00fe
) : ValueModel<Byte, Byte>(uid, modifiers) {
    override val value: Byte get() = byte
    /**
     * indicatorParams is not a constructor property, so the generated copy drops it and it is set
     * again here.
     */
    override fun copy(context: ProjectContext): ByteModel = copy(uid = context.nextUid).apply { indicatorParams = this@ByteModel.indicatorParams }
    override fun createForm(context: FormContext) = byte
    override fun reduce(context: ProjectContext, action: EditAction): ByteModel {
        if (action.isTarget(this) && action is UpdateByteValue) return copy(byte = action.value)
        return this
    }

    companion object {
        /**
         * form!! throws when the component has no form.
         */
        fun create(context: ProjectContext, component: ByteComponent) = ByteModel(context.nextUid, component.form!!.toByte())
    }
}
