/*
 * Describes an icon widget as serializable model data and turns it into a creator for the live
 * Icon widget. It follows the same lifecycle as FormRendererModel, but holds exactly one arg model
 * rather than a list. widgetArgModels wraps that arg in a one-element list for the shared
 * base-class helpers, and reduce and create unwrap the first element again. Its default options
 * add border and tint settings on top of the common widget defaults.
 */
package com.miviza.extension.widget.model

import com.miviza.api.action.EditAction
import com.miviza.extension.widget.flx.type.WidgetOptions
import com.miviza.extension.widget.flx.widget.Icon
import com.miviza.extension.widget.flx.widget.WidgetCreator
import com.miviza.extension.widget.flx.widget.WidgetSpec
import com.miviza.extension.widget.flx.widget.event.EventHandler
import com.miviza.model.program.ArgModel
import com.miviza.model.program.ColorModel
import com.miviza.model.program.FormContext
import com.miviza.model.program.IntModel
import com.miviza.model.program.OptionValueModel
import com.miviza.model.program.project.ProjectContext
import com.google.gson.annotations.SerializedName
import org.pritalor.flx.core.type.Color
import org.pritalor.flx.core.type.CoreType
import com.miviza.model.program.ModelModifier.Companion.DEFAULT_MODIFIERS

/**
 * The single arg is stored under the JSON key widgets as one object, not as a list.
 */
data class IconModel(
    @SerializedName("uid") override val uid: Int,
    @SerializedName("widgets") val iconArgModel: ArgModel,
    @SerializedName("options") val optionsModel: WidgetOptionsModel,
    @SerializedName("events") val eventsModel: EventsModel,
    @SerializedName("mod") override var modifiers: Short = DEFAULT_MODIFIERS
) : WidgetModel<Icon>(uid, modifiers) {

    override val widgetName: String
        get() = "Icon"

    override val widgetSpec: WidgetSpec
        get() = spec

    override val widgetEventsModel: EventsModel get() =
        eventsModel

    override val widgetOptionsModel: WidgetOptionsModel get() =
        optionsModel

    override val widgetArgModels: List<ArgModel>
        get() = listOf(iconArgModel)

    /**
     * Every child is cloned against the context, and the result gets a new uid from
     * context.nextUid before initialize runs on it; modifiers are carried over.
     */
    override fun copy(context: ProjectContext): IconModel =
        copy(
            uid = context.nextUid,
            iconArgModel = iconArgModel.copy(context),
            optionsModel = optionsModel.copy(context),
            eventsModel = eventsModel.copy(context)
        ).apply {
            initialize(context, true)
        }

    override fun reduce(context: ProjectContext, action: EditAction): IconModel =
        copy(
            iconArgModel = reduceWidgetArgModels(context, action, spec)[0],
            optionsModel = optionsModel.reduce(context, action),
            eventsModel = eventsModel.reduce(context, action)
        )

    override fun createForm(context: FormContext): WidgetCreator<Icon> {
        val eventHandlers: Map<String, EventHandler> = createEventHandlers(context)
        val options: WidgetOptions = createOptions(context)
        return WidgetCreator(
            Icon.Companion::create,
            createWidgetArgForms(context),
            eventHandlers,
            options
        )
    }

    companion object {

        val spec: WidgetSpec = WidgetSpec.ICON

        private fun createOptionsModel(context: ProjectContext): WidgetOptionsModel {
            val optionValueModels = createDefaultWidgetOptionValueModels(context)

            // Assigning by key replaces any default of the same name, so these three values win: a
            // transparent border of width 1 and a black tint.
            optionValueModels["borderColor"] =
                OptionValueModel.create(context, "borderColor", CoreType.COLOR, ColorModel.create(context, Color.transparent))

            optionValueModels["borderWidth"] =
                OptionValueModel.create(context, "borderWidth", CoreType.INT, IntModel.create(context, 1))

            optionValueModels["tintColor"] =
                OptionValueModel.create(context, "tintColor", CoreType.COLOR, ColorModel.create(context, Color.black))

            return WidgetOptionsModel.Companion.create(context, optionValueModels)
        }

        private fun createEventsModel(context: ProjectContext): EventsModel {
            val eventHandlerModels = createEventHandlerModels(context)
            return EventsModel.create(context, eventHandlerModels)
        }

        fun create(context: ProjectContext): IconModel {
            val signatureSpec = spec.signatureSpecs[0]
            val argModels = createArgModels(context, spec, signatureSpec)
            val optionsModel = createOptionsModel(context)
            val eventsModel = createEventsModel(context)
            // Only the first arg model built from the signature is kept, matching the single-arg
            // shape of this class.
            return create(context, argModels[0], optionsModel, eventsModel)
        }

        fun create(context: ProjectContext, iconArgModel: ArgModel, optionsModel: WidgetOptionsModel, eventsModel: EventsModel): IconModel =
            IconModel(context.nextUid, iconArgModel, optionsModel, eventsModel)

    }
}
