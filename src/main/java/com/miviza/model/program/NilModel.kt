/*
 * Models the nil value: it holds no data, creates the Null form, and copies only to take a fresh
 * uid from the context.
 */
package com.miviza.model.program

import com.miviza.api.action.EditAction
import com.miviza.model.program.ModelModifier.Companion.DEFAULT_MODIFIERS
import com.miviza.model.program.project.ProjectContext
import com.google.gson.annotations.SerializedName
import org.pritalor.flx.core.Null

data class NilModel(
    @SerializedName(value = "uid")
    override val uid: Int,
    @SerializedName(value = "mod")
    override var modifiers: Short = DEFAULT_MODIFIERS
) : AtomFormModel<Null>(uid, modifiers) {

    /**
     * The data-class copy keeps the modifiers; only the uid changes.
     */
    override fun copy(context: ProjectContext): NilModel = copy(
        uid = context.getNextUid()
    )

    override fun createForm(context: FormContext): Null = Null

    /**
     * The action is never inspected. A nil has nothing to change, so it stays as it is.
     */
    override fun reduce(context: ProjectContext, action: EditAction): NilModel = this

    companion object {
        /**
         * A new nil takes a fresh uid and default modifiers.
         */
        fun create(context: ProjectContext): NilModel = NilModel(
            uid = context.getNextUid()
        )
    }
}
