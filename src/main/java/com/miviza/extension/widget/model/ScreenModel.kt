/*
 * Describes the Screen layout widget through its argument models, options and event handlers,
 * serialized as "widgets", "options" and "events". createForm bundles the argument forms, options
 * and event handlers into a WidgetCreator that builds a Screen through Screen.Companion::create.
 * reduce hands an edit action to all three parts and returns a copy. validate adds up their
 * results and flags the form context and, when present, the project context as screen programs.
 * create assembles default parts from the shared WidgetSpec.SCREEN.
 */
package com.miviza.extension.widget.model

import com.miviza.api.action.EditAction
import com.miviza.api.project.error.ValidationResult
import com.miviza.extension.widget.flx.type.WidgetOptions
import com.miviza.extension.widget.flx.type.WidgetSize
import com.miviza.extension.widget.flx.type.WidgetSizeModifier
import com.miviza.extension.widget.flx.widget.Screen
import com.miviza.extension.widget.flx.widget.WidgetCreator
import com.miviza.extension.widget.flx.widget.WidgetSpec
import com.miviza.extension.widget.flx.widget.WidgetType
import com.miviza.extension.widget.flx.widget.event.EventHandler
import com.miviza.model.program.ArgModel
import com.miviza.model.program.BooleanModel
import com.miviza.model.program.FormContext
import com.miviza.model.program.OptionValueModel
import com.miviza.model.program.project.ProjectContext
import com.google.gson.annotations.SerializedName

import org.pritalor.flx.core.type.Color
import org.pritalor.flx.core.type.CoreType
import com.miviza.model.program.ModelModifier.Companion.DEFAULT_MODIFIERS

data class ScreenModel(
        @SerializedName("uid") override val uid: Int,
        @SerializedName("widgets") val argModels: List<ArgModel>,
        @SerializedName("options") val optionsModel: WidgetOptionsModel,
        @SerializedName("events") val eventsModel: EventsModel,
        @SerializedName("mod") override var modifiers: Short = DEFAULT_MODIFIERS
) : LayoutModel<Screen>(uid, modifiers) {

    /**
     * Every instance returns the same companion spec.
     */
    override val widgetSpec: WidgetSpec get() {
        return spec
    }

    override val widgetArgModels: List<ArgModel>
        get() = argModels

    override val widgetEventsModel: EventsModel
        get() = eventsModel

    override val widgetOptionsModel: WidgetOptionsModel
        get() = optionsModel

    override val widgetName: String
        get() = "Screen"

    /**
     * The copy gets a fresh uid, and its arguments, options and events are each copied with the
     * same context. initialize then runs with isCopyInitialization = true.
     */
    override fun copy(context: ProjectContext) =
            copy(
                    uid = context.nextUid,
                    argModels = argModels.map { it.copy(context) }.toMutableList(),
                    optionsModel = optionsModel.copy(context),
                    eventsModel = eventsModel.copy(context)
            ).apply {
                initialize(context, isCopyInitialization = true)
            }

    override fun createForm(context: FormContext): WidgetCreator<Screen> {
        val eventHandlers: Map<String, EventHandler> = createEventHandlers(context)
        val options: WidgetOptions = createOptions(context)
        return WidgetCreator(Screen.Companion::create, createWidgetArgForms(context), eventHandlers, options)
    }

    /**
     * No isTarget check is made here. The action goes to the arguments, options and events every
     * time, and the uid is kept.
     */
    override fun reduce(context: ProjectContext, action: EditAction) =
            copy(
                    argModels = reduceWidgetArgModels(context, action, spec),
                    optionsModel = optionsModel.reduce(context, action),
                    eventsModel = eventsModel.reduce(context, action)
            )

    override fun validate(context: FormContext): ValidationResult {

        resetValidationStatus()

        // Both flags are set before any child is validated.
        context.isScreenProgram = true

        context.projectContext?.let { projectContext ->
            projectContext.isScreenProject = true
        }

        argModels.forEach {
            validationStatus.add(it.validate(context))
        }

        validationStatus.add(optionsModel.validate(context))
        validationStatus.add(eventsModel.validate(context))

        return validationStatus
    }

    companion object {

        val spec: WidgetSpec = WidgetSpec.SCREEN

        /**
         * Starts from the default widget option values, which get white and 0. Then size and
         * fullScreen are put into the same map, and the default layout options are added to it
         * last.
         */
        private fun createOptionsModel(context: ProjectContext): WidgetOptionsModel {

            val optionValueModels = createDefaultWidgetOptionValueModels(context, Color.white, 0)

            // Size uses MATCH_PARENT for both dimensions, with 0 given beside each modifier.
            optionValueModels["size"] = OptionValueModel.create(
                    context = context,
                    name = "size",
                    type = WidgetType.WIDGET_SIZE,
                    valueModel = WidgetSizeModel.create(context, WidgetSize(0, WidgetSizeModifier.MATCH_PARENT, 0, WidgetSizeModifier.MATCH_PARENT))
            )

            optionValueModels["fullScreen"] = OptionValueModel.create(
                    context = context,
                    name = "fullScreen",
                    type = CoreType.BOOLEAN,
                    valueModel = BooleanModel.create(context, false)
            )

            createDefaultLayoutOptionValueModels(context, optionValueModels)

            return WidgetOptionsModel.create(
                    context = context,
                    valueModels = optionValueModels
            )
        }

        /**
         * The four handler names passed here become the screen's events. Each handler is stored
         * under its own name, so the map keys always match EventHandlerModel.name.
         */
        private fun createEventsModel(context: ProjectContext): EventsModel {

            val eventHandlers = mutableMapOf<String, EventHandlerModel>().apply {

                createEventHandlerModels(
                        context,
                        "onStart", "onPause", "onResume", "onStop"
                ).values.forEach { eventHandler ->
                    put(eventHandler.name, eventHandler)
                }
            }

            return EventsModel.create(context, eventHandlers)
        }

        fun create(context: ProjectContext): ScreenModel {

            val screenSpec = spec

            // Arguments come from the spec's first signature, so WidgetSpec.SCREEN must have at
            // least one signature.
            val argModels = createArgModels(context, screenSpec, screenSpec.signatureSpecs[0])
            val optionsModel = createOptionsModel(context)
            val eventsModels = createEventsModel(context)

            // modifiers takes DEFAULT_MODIFIERS. Unlike ScreenCodeModel.create, this create does
            // not call initialize.
            return ScreenModel(
                    uid = context.nextUid,
                    argModels = argModels,
                    optionsModel = optionsModel,
                    eventsModel = eventsModels
            )
        }
    }
}
