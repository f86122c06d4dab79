/*
 * Holds a color as a packed int inside an editable value model that serializes under short keys
 * and builds a Color form on demand. Edits go through reduce, which returns a changed copy only
 * for an UpdateColorValue aimed at this model and otherwise returns this same instance. The
 * factories take a uid from the project context and accept a component's numeric form, a Color, or
 * a raw int.
 */
package com.miviza.model.program

import com.miviza.api.action.EditAction
import com.miviza.model.program.action.UpdateColorValue
import com.miviza.model.program.component.ColorComponent
import com.miviza.model.program.project.ProjectContext
import com.google.gson.annotations.SerializedName

import org.pritalor.flx.core.type.Color

data class ColorModel(
    @SerializedName("uid")
    override val uid: Int,
    @SerializedName("val")
    var color: Int,
    @SerializedName("mod")
    override var modifiers: Short = 0xfe
) : ValueModel<Int, Color>(uid, modifiers) {

    override val value: Int
        get() = color

    /**
     * Takes a uid from context.nextUid and copies indicatorParams by hand, since they are not a
     * constructor parameter and the generated copy leaves them out.
     */
    override fun copy(context: ProjectContext) =
        copy(
            uid = context.nextUid,
            color = this.color,
            modifiers = this.modifiers
        ).also {
            it.indicatorParams = this.indicatorParams
        }

    override fun createForm(context: FormContext) = Color(this.color)

    override fun reduce(context: ProjectContext, action: EditAction): ColorModel =
        if (action.isTarget(this) && action is UpdateColorValue) {
            this.copy(
                uid = this.uid,
                color = action.value,
                modifiers = this.modifiers
            )
        } else {
            this
        }

    companion object {

        /**
         * Throws if the component has no form or a non-numeric one; a Double form is truncated by
         * toInt, so 2.9 becomes 2.
         */
        fun create(context: ProjectContext, component: ColorComponent) =
            ColorModel(
                uid = context.nextUid,
                color = (component.form!! as Number).toInt()
            )

        fun create(context: ProjectContext, color: Color) =
            ColorModel(
                uid = context.nextUid,
                color = color.colorInt
            )

        fun create(context: ProjectContext, color: Int) =
            ColorModel(
                uid = context.nextUid,
                color = color
            )
    }
}
