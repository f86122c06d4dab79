/*
 * Describes an editable Surface widget as argument models, option models, event handler models and
 * modifier bits. The companion builds a default instance from WidgetSpec.SURFACE's first
 * signature, with default options and event handlers. reduce applies an EditAction to every child
 * model, and copy duplicates them all against a ProjectContext. createForm turns the current
 * models into a WidgetCreator that builds the Surface.
 */
package com.miviza.extension.widget.model

import com.miviza.api.action.EditAction
import com.miviza.extension.widget.flx.widget.Surface
import com.miviza.extension.widget.flx.widget.WidgetCreator
import com.miviza.extension.widget.flx.widget.WidgetSpec
import com.miviza.model.program.ArgModel
import com.miviza.model.program.FormContext
import com.miviza.model.program.project.ProjectContext
import com.google.gson.annotations.SerializedName
import com.miviza.model.program.ModelModifier.Companion.DEFAULT_MODIFIERS

/**
 * The code generating [WidgetModel] for [Surface] instances
 */
data class SurfaceModel(
    @SerializedName("uid") override val uid: Int,
    @SerializedName("args") val argModels: List<ArgModel>,
    @SerializedName("options") val optionsModel: WidgetOptionsModel,
    @SerializedName("events") val eventsModel: EventsModel,
    @SerializedName("mod") override var modifiers: Short = DEFAULT_MODIFIERS
) : WidgetModel<Surface>(uid, modifiers) {

    /**
     * These overrides hand this model's spec and child models to the shared WidgetModel logic,
     * such as createWidgetArgForms and createEventHandlers.
     */
    override val widgetSpec: WidgetSpec
        get() = spec

    override val widgetEventsModel: EventsModel
        get() = eventsModel

    override val widgetOptionsModel: WidgetOptionsModel
        get() = optionsModel

    override val widgetArgModels: List<ArgModel>
        get() = argModels

    /**
     * Copies each ArgModel, the options and the events against the same projectContext. The uid
     * comes from projectContext.nextUid rather than this uid, and modifiers carry over unchanged.
     */
    override fun copy(projectContext: ProjectContext): SurfaceModel {
        val copyArgModels = argModels.map { it.copy(projectContext) }

        return copy(
            projectContext.nextUid,
            copyArgModels,
            optionsModel.copy(projectContext),
            eventsModel.copy(projectContext),
            modifiers
        ).apply {
            // Called on the new instance only after every child copy exists, so initialize sees
            // the finished copy.
            initialize(projectContext, true)
        }
    }

    /**
     * Unlike copy, keeps the current uid; only the arg models are reduced against spec, while
     * options and events reduce the action themselves.
     */
    override fun reduce(projectContext: ProjectContext, action: EditAction): SurfaceModel =
        copy(
            uid,
            reduceWidgetArgModels(projectContext, action, spec),
            optionsModel.reduce(projectContext, action),
            eventsModel.reduce(projectContext, action),
            modifiers
        )

    override fun createForm(formContext: FormContext): WidgetCreator<Surface> {
        val eventHandlers = createEventHandlers(formContext)
        val options = createOptions(formContext)

        return WidgetCreator(
            factory = Surface.Companion::create,
            argForms = createWidgetArgForms(formContext),
            eventHandlers = eventHandlers,
            options = options
        )
    }

    override val widgetName = "Surface"

    companion object {

        val spec = WidgetSpec.SURFACE

        private fun createOptionsModel(projectContext: ProjectContext): WidgetOptionsModel {
            val optionValueModels = createDefaultWidgetOptionValueModels(projectContext)

            return WidgetOptionsModel.create(projectContext, optionValueModels)
        }

        private fun createEventsModel(projectContext: ProjectContext): EventsModel {
            val eventHandlerModels = createEventHandlerModels(projectContext)

            return EventsModel.create(projectContext, eventHandlerModels)
        }

        fun create(projectContext: ProjectContext): SurfaceModel {
            // Index 0 needs spec to hold at least one signature spec; createArgModels builds the
            // default arguments from it.
            val viewSignatureSpec = spec.signatureSpecs[0]

            return create(
                projectContext,
                createArgModels(projectContext, spec, viewSignatureSpec),
                createOptionsModel(projectContext),
                createEventsModel(projectContext)
            )
        }

        /**
         * The caller's three model arguments are evaluated before this body runs, so any uids they
         * take from projectContext are drawn before the widget's own nextUid.
         */
        fun create(
            projectContext: ProjectContext,
            argModels: List<ArgModel>,
            optionsModel: WidgetOptionsModel,
            eventsModel: EventsModel
        ): SurfaceModel =
            SurfaceModel(projectContext.nextUid, argModels, optionsModel, eventsModel)
    }
}
