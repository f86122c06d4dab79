/*
 * Holds a widget's width and height, each with its own size modifier, as an immutable model value
 * that Gson stores under the keys shown. Edits go through reduce, which answers only actions aimed
 * at this model and returns a new copy rather than changing fields. value and createForm rebuild a
 * WidgetSize from the same four fields, so they always agree.
 */
package com.miviza.extension.widget.model

import com.miviza.api.action.EditAction
import com.miviza.extension.widget.flx.type.WidgetSize
import com.miviza.extension.widget.flx.type.WidgetSizeModifier
import com.miviza.model.program.FormContext
import com.miviza.model.program.ValueModel
import com.miviza.model.program.project.ProjectContext
import com.google.gson.annotations.SerializedName
import com.miviza.model.program.ModelModifier.Companion.DEFAULT_MODIFIERS

data class WidgetSizeModel(
    @SerializedName("uid")
    override val uid: Int,
    @SerializedName("width-modifier")
    val widthModifier: WidgetSizeModifier,
    @SerializedName("width")
    val width: Int,
    @SerializedName("height-modifier")
    val heightModifier: WidgetSizeModifier,
    @SerializedName("height")
    val height: Int,
    @SerializedName("mod")
    override var modifiers: Short = DEFAULT_MODIFIERS,
) : ValueModel<WidgetSize, WidgetSize>(uid, modifiers) {
    override val value: WidgetSize get() = WidgetSize(width, widthModifier, height, heightModifier)
    /**
     * An untargeted action returns this same instance. A targeted action of any type other than
     * UpdateWidgetSizeValue throws. An update replaces all four size fields and keeps uid and
     * modifiers.
     */
    override fun reduce(context: ProjectContext, action: EditAction): WidgetSizeModel {
        if (!action.isTarget(this)) return this
        if (action !is UpdateWidgetSizeValue) throw IllegalStateException()
        return copy(
            widthModifier = action.widgetSize.widthModifier,
            width = action.widgetSize.width,
            heightModifier = action.widgetSize.heightModifier,
            height = action.widgetSize.height,
        )
    }

    /**
     * Duplicates the model with a fresh uid from the context, carrying over the sizes and
     * modifiers, so the copy never reuses the original's uid.
     */
    override fun copy(context: ProjectContext): WidgetSizeModel =
        copy(uid = context.getNextUid())

    override fun createForm(context: FormContext): WidgetSize = WidgetSize(width, widthModifier, height, heightModifier)

    companion object {
        // Called without a widgetSize, the model starts from the defaults of WidgetSize().
        fun create(
            context: ProjectContext,
            widgetSize: WidgetSize = WidgetSize()
        ): WidgetSizeModel = WidgetSizeModel(
            context.getNextUid(),
            widgetSize.widthModifier,
            widgetSize.width,
            widgetSize.heightModifier,
            widgetSize.height,
        )
    }
}
