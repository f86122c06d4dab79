/*
 * Stores four margin sides as plain ints along with a uid and modifiers. Both value and createForm
 * build a Margins from them in the order top, left, bottom, right. Edits go through reduce, which
 * swaps in all four sides from an UpdateMarginsValue aimed at this model.
 */
package com.miviza.extension.widget.model

import com.miviza.api.action.EditAction
import com.miviza.extension.widget.flx.type.Margins
import com.miviza.model.program.FormContext
import com.miviza.model.program.FormModel
import com.miviza.model.program.ValueModel
import com.miviza.model.program.project.ProjectContext
import com.google.gson.annotations.SerializedName
import com.miviza.model.program.ModelModifier.Companion.DEFAULT_MODIFIERS

data class MarginsModel(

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

) : ValueModel<Margins, Margins>(uid, modifiers) {

    override val value: Margins
        get() = Margins(top, left, bottom, right)

    /**
     * Keeps all four sides and the modifiers; only the uid changes, to context.nextUid.
     */
    override fun copy(context: ProjectContext): FormModel<Margins> = copy(
        uid = context.nextUid
    )

    override fun reduce(context: ProjectContext, action: EditAction): MarginsModel {
        // A targeting action of any other type throws IllegalStateException, and a non-targeting
        // action returns this same instance unchanged.
        return if (action.isTarget(this)) {
            if (action !is UpdateMarginsValue) throw IllegalStateException()
            copy(
                top = action.margins.top,
                left = action.margins.left,
                bottom = action.margins.bottom,
                right = action.margins.right
            )
        } else {
            this
        }
    }

    override fun createForm(context: FormContext): Margins = Margins(top, left, bottom, right)

    companion object {

        // When no sides are given, every side defaults to zero.
        fun create(context: ProjectContext): MarginsModel = MarginsModel(
            uid = context.nextUid
        )

        fun create(
            context: ProjectContext,
            top: Int,
            left: Int,
            bottom: Int,
            right: Int
        ): MarginsModel = MarginsModel(
            uid = context.nextUid,
            top = top,
            left = left,
            bottom = bottom,
            right = right
        )
    }
}
