/*
 * Holds one FontStyle choice as an editable model value whose form is the stored enum itself.
 * reduce swaps the value for UpdateFontStyleValue actions aimed at it, and returns a new instance
 * rather than mutating.
 */
package com.miviza.extension.widget.model

import com.miviza.api.action.EditAction
import com.miviza.extension.widget.flx.type.FontStyle
import com.miviza.model.program.EnumValueModel
import com.miviza.model.program.FormContext
import com.miviza.model.program.project.ProjectContext
import com.google.gson.annotations.SerializedName
import com.miviza.model.program.ModelModifier.Companion.DEFAULT_MODIFIERS

data class FontStyleModel(
    @SerializedName("uid") override val uid: Int,
    @SerializedName("val") val fontStyle: FontStyle,
    @SerializedName("mod") override var modifiers: Short = DEFAULT_MODIFIERS,
) : EnumValueModel<FontStyle, FontStyle>(uid, modifiers) {

    override val value: FontStyle
        get() = fontStyle

    override fun copy(context: ProjectContext): FontStyleModel = copy(uid = context.nextUid)

    override fun createForm(context: FormContext): FontStyle = fontStyle

    override fun reduce(context: ProjectContext, action: EditAction): FontStyleModel {

        // A targeted action of any other type throws IllegalStateException. An untargeted action
        // returns this same instance.
        return if (action.isTarget(this)) {
            when(action) {
                is UpdateFontStyleValue -> copy(fontStyle = action.fontStyle)
                else -> throw IllegalStateException()
            }
        } else {
            this
        }
    }

    companion object {

        /**
         * With no style given, the model starts as FontStyle.NORMAL.
         */
        fun create(context: ProjectContext, fontStyle: FontStyle = FontStyle.NORMAL): FontStyleModel {
            return FontStyleModel(context.nextUid, fontStyle)
        }
    }
}
