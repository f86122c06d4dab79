/*
 * Describes a form-renderer widget as serializable model data and turns it into a creator for the
 * live FormRenderer widget. A fresh model comes from the companion create, which builds arg,
 * option and event sub-models from the shared spec's first signature. Edits go through reduce,
 * which returns a new instance with the same uid whose three child models are each reduced against
 * the action. copy(context) instead clones every child and takes a new uid. createForm is the
 * hand-off from model to runtime: it turns the children into event handlers, options and arg forms
 * for a WidgetCreator.
 */
package com.miviza.extension.widget.model

import com.miviza.api.action.EditAction
import com.miviza.extension.widget.flx.type.WidgetOptions
import com.miviza.extension.widget.flx.widget.FormRenderer
import com.miviza.extension.widget.flx.widget.WidgetCreator
import com.miviza.extension.widget.flx.widget.WidgetSpec
import com.miviza.extension.widget.flx.widget.event.EventHandler
import com.miviza.model.program.ArgModel
import com.miviza.model.program.FormContext
import com.miviza.model.program.project.ProjectContext
import com.google.gson.annotations.SerializedName
import com.miviza.model.program.ModelModifier.Companion.DEFAULT_MODIFIERS

/**
 * Gson maps the fields to the JSON keys uid, widgets, options, events and mod; modifiers is the
 * only mutable field and falls back to DEFAULT_MODIFIERS when not passed.
 */
data class FormRendererModel(
    @SerializedName("uid") override val uid: Int,
    @SerializedName("widgets") val argModels: List<ArgModel>,
    @SerializedName("options") val optionsModel: WidgetOptionsModel,
    @SerializedName("events") val eventsModel: EventsModel,
    @SerializedName("mod") override var modifiers: Short = DEFAULT_MODIFIERS
) : WidgetModel<FormRenderer>(uid, modifiers) {

    override val widgetName: String
        get() = "FormRenderer"

    override val widgetSpec: WidgetSpec
        get() = spec

    override val widgetEventsModel: EventsModel get() =
        eventsModel

    override val widgetOptionsModel: WidgetOptionsModel get() =
        optionsModel

    override val widgetArgModels: List<ArgModel>
        get() = argModels

    override fun copy(context: ProjectContext): FormRendererModel {
        val argModels = mutableListOf<ArgModel>().apply {
            // Inside its own initializer the local argModels is not yet in scope, so this name
            // reads the property, and each original arg model is copied in order.
            argModels.forEach { add(it.copy(context)) }
        }
        // Named arguments select the data class copy, not this override; here argModels is the
        // fresh local list, and modifiers carries over unchanged.
        return copy(
            uid = context.nextUid,
            argModels = argModels,
            optionsModel = optionsModel.copy(context),
            eventsModel = eventsModel.copy(context)
        ).apply {
            initialize(context, true)
        }
    }

    /**
     * uid and modifiers are kept, so the reduced model stays the same widget while its arg, option
     * and event children are rebuilt for the action.
     */
    override fun reduce(context: ProjectContext, action: EditAction): FormRendererModel =
        copy(
            argModels = reduceWidgetArgModels(context, action, spec),
            optionsModel = optionsModel.reduce(context, action),
            eventsModel = eventsModel.reduce(context, action)
        )

    override fun createForm(context: FormContext): WidgetCreator<FormRenderer> {
        val eventHandlers: Map<String, EventHandler> = createEventHandlers(context)
        val options: WidgetOptions = createOptions(context)
        return WidgetCreator(
            FormRenderer.Companion::create,
            createWidgetArgForms(context),
            eventHandlers,
            options
        )
    }

    companion object {

        val spec: WidgetSpec = WidgetSpec.FORM_RENDERER

        private fun createOptionsModel(context: ProjectContext): WidgetOptionsModel {
            val optionValueModels = createDefaultWidgetOptionValueModels(context)
            return WidgetOptionsModel.Companion.create(context, optionValueModels)
        }

        private fun createEventsModel(context: ProjectContext): EventsModel {
            val eventHandlerModels = createEventHandlerModels(context)
            return EventsModel.create(context, eventHandlerModels)
        }

        fun create(context: ProjectContext): FormRendererModel {
            val signatureSpec = spec.signatureSpecs[0]
            val argModels = createArgModels(context, spec, signatureSpec)
            val optionsModel = createOptionsModel(context)
            val eventsModel = createEventsModel(context)
            return create(context, argModels, optionsModel, eventsModel)
        }

        fun create(context: ProjectContext, argModels: List<ArgModel>, optionsModel: WidgetOptionsModel, eventsModel: EventsModel): FormRendererModel =
            FormRendererModel(context.nextUid, argModels, optionsModel, eventsModel)

    }
}
