/*
 * Holds four integer paddings as a serializable value model. Both value and createForm build a
 * Paddings from the same four fields. reduce replaces the fields only when an action targets this
 * model, and copy(context) duplicates the fields under a new uid.
 */
package com.miviza.extension.widget.model

import com.miviza.api.action.EditAction
import com.miviza.extension.widget.flx.type.Paddings
import com.miviza.model.program.FormContext
import com.miviza.model.program.FormModel
import com.miviza.model.program.ValueModel
import com.miviza.model.program.project.ProjectContext
import com.google.gson.annotations.SerializedName
import com.miviza.model.program.ModelModifier.Companion.DEFAULT_MODIFIERS

data class PaddingsModel(
    @SerializedName("uid")
    override val uid: Int,
    @SerializedName("top")
    val top: Int = 0,
    @SerializedName("left")
    val left: Int = 0,
    @SerializedName("bottom")
    val bottom: Int = 0,
    @SerializedName("right")
    val right: Int = 0,
    @SerializedName("mod")
    override var modifiers: Short = DEFAULT_MODIFIERS

) : ValueModel<Paddings, Paddings>(uid, modifiers) {

    override val value: Paddings
        get() = Paddings(
            top = top,
            left = left,
            bottom = bottom,
            right = right
        )

    /**
     * modifiers is not passed here, so the copy gets DEFAULT_MODIFIERS instead of this model's
     * value, and the declared return type is the wider FormModel.
     */
    override fun copy(context: ProjectContext): FormModel<Paddings> = PaddingsModel(
        uid = context.nextUid,
        top = top,
        left = left,
        bottom = bottom,
        right = right
    )

    /**
     * An action that targets another model returns this same instance. A targeting action other
     * than UpdatePaddingsValue throws IllegalStateException. The data-class copy keeps uid and
     * modifiers.
     */
    override fun reduce(context: ProjectContext, action: EditAction): PaddingsModel = if (action.isTarget(this)) {
        when (action) {
            is UpdatePaddingsValue -> this.copy(
                top = action.paddings.top,
                left = action.paddings.left,
                bottom = action.paddings.bottom,
                right = action.paddings.right
            )
            else -> throw IllegalStateException()
        }
    } else {
        this
    }

    override fun createForm(context: FormContext): Paddings = Paddings(
        top = top,
        left = left,
        bottom = bottom,
        right = right
    )

    companion object {

        // All four sides default to 0, so this builds an empty padding under a fresh uid.
        fun create(context: ProjectContext) = PaddingsModel(
            uid = context.nextUid
        )

        fun create(
            context: ProjectContext,
            top: Int,
            left: Int,
            bottom: Int,
            right: Int
        ) = PaddingsModel(
            uid = context.nextUid,
            top = top,
            left = left,
            bottom = bottom,
            right = right
        )
    }
}
