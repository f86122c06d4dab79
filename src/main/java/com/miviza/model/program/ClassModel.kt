/*
 * Stores a class by its name string, so it serializes as plain text, and resolves it to a Class
 * object only when a form is built.
 */
package com.miviza.model.program

import com.miviza.api.action.EditAction
import com.miviza.model.program.action.UpdateClassValue
import com.miviza.model.program.component.ClassComponent
import com.miviza.model.program.project.ProjectContext
import com.google.gson.annotations.SerializedName

data class ClassModel(
        @SerializedName("uid") override val uid: Int,
        @SerializedName("val") var className: String,
        @SerializedName("mod") override var modifiers: Short = 0x00fe
) : ValueModel<String, Class<*>>(uid, modifiers) {
    override val value: String get() = className
    override fun copy(context: ProjectContext): ClassModel = copy(uid = context.nextUid)
    /**
     * Class.forName throws ClassNotFoundException when no class by this name can be loaded, so the
     * stored name must be a full binary class name.
     */
    override fun createForm(context: FormContext) = Class.forName(className)
    override fun reduce(context: ProjectContext, action: EditAction): ClassModel {
        // The uid is kept, so only the name changes.
        if (action.isTarget(this) && action is UpdateClassValue) return copy(className = action.value)
        return this
    }

    companion object {
        fun create(context: ProjectContext, component: ClassComponent) = ClassModel(context.nextUid, component.form!!)
    }
}
