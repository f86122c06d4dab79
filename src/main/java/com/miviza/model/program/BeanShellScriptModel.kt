package com.miviza.model.program

import com.miviza.api.action.EditAction
import com.miviza.model.program.action.UpdateBeanShellScriptValue
import com.miviza.model.program.component.BeanShellScriptComponent
import com.miviza.model.program.project.ProjectContext
import com.google.gson.annotations.SerializedName
import com.miviza.model.program.ModelModifier.Companion.DEFAULT_MODIFIERS

/**
 * [BeanShellScriptModel] is a [ValueModel] implementation used to define instances of BeanShell scripts.
 *
 * @constructor Creates a new instance of [BeanShellScriptModel].
 * @param uid An [Int] that specifies the unique identifier [uid] assigned to the created instance.
 * @param script A [String] that specifies the script of the created [BeanShellScriptModel], that is
 *   available as the value of the `script` property
 * @param modifiers A [Short] that specifies the value of the [modifiers] property
 *   assigned to the created instance. The default value is `254`.
 */
data class BeanShellScriptModel(
    @SerializedName("uid")
    override val uid: Int,

    @SerializedName("script")
    var script: String,

    @SerializedName("mod")
    override var modifiers: Short = DEFAULT_MODIFIERS
) : ValueModel<String, String>(uid, modifiers) {

    /**
     * The value of this model is the script text itself.
     */
    override val value get() = script

    /**
     * Only the uid changes. The script is shared, since Kotlin strings are immutable.
     * indicatorParams is not a constructor property, so it is copied explicitly.
     */
    override fun copy(context: ProjectContext): BeanShellScriptModel =
        copy(
            uid = context.nextUid
        ).apply {
            indicatorParams = this@BeanShellScriptModel.indicatorParams
        }

    override fun createForm(context: FormContext): String = script

    /**
     * Only an UpdateBeanShellScriptValue aimed at this model replaces the script. Every other
     * action returns this same instance.
     */
    override fun reduce(context: ProjectContext, action: EditAction): BeanShellScriptModel =
        if (action.isTarget(this)) {
            when (action) {
                is UpdateBeanShellScriptValue -> {
                    copy(script = action.value)
                }
                else -> this
            }
        } else {
            this
        }

    companion object {
        /**
         * component.form must hold a String. Null throws NullPointerException, and another type
         * throws ClassCastException.
         */
        fun create(context: ProjectContext, component: BeanShellScriptComponent) =
            BeanShellScriptModel(
                uid = context.nextUid,
                script = component.form!! as String
            )
    }
}
