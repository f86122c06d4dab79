/*
 * Describes an editable Switch widget with the same structure as the other widget models, but its
 * argument list is serialized under the key "widgets". Defaults differ: the companion overlays
 * five text and gravity options on the shared default options, and registers an "onCheckedChange"
 * event handler. copy, reduce and createForm follow the same flow, with copy issuing a new uid and
 * reduce keeping the existing one.
 */
package com.miviza.extension.widget.model

import com.miviza.api.action.EditAction
import com.miviza.extension.widget.flx.type.FontStyle
import com.miviza.extension.widget.flx.type.TextAlignment
import com.miviza.extension.widget.flx.type.WidgetGravity
import com.miviza.extension.widget.flx.widget.Switch
import com.miviza.extension.widget.flx.widget.WidgetCreator
import com.miviza.extension.widget.flx.widget.WidgetSpec
import com.miviza.extension.widget.flx.widget.WidgetType
import com.miviza.model.program.ArgModel
import com.miviza.model.program.ColorModel
import com.miviza.model.program.FloatModel
import com.miviza.model.program.FormContext
import com.miviza.model.program.OptionValueModel
import com.miviza.model.program.project.ProjectContext
import com.google.gson.annotations.SerializedName

import org.pritalor.flx.core.type.Color
import org.pritalor.flx.core.type.CoreType
import com.miviza.model.program.ModelModifier.Companion.DEFAULT_MODIFIERS

/**
 * The code generating [WidgetModel] for [Switch] instances.
 */
data class SwitchModel(
    @SerializedName("uid") override val uid: Int,
    @SerializedName("widgets") val argModels: List<ArgModel>,
    @SerializedName("options") val optionsModel: WidgetOptionsModel,
    @SerializedName("events") val eventsModel: EventsModel,
    @SerializedName("mod") override var modifiers: Short = DEFAULT_MODIFIERS
) : WidgetModel<Switch>(uid, modifiers) {

    /**
     * Exposes this model's spec and child models to the WidgetModel base methods that reduce and
     * build forms.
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
     * Each child is copied against projectContext before the new uid is read from
     * projectContext.nextUid.
     */
    override fun copy(projectContext: ProjectContext): SwitchModel {
        val copyArgModels = argModels.map { it.copy(projectContext) }

        return copy(
            projectContext.nextUid,
            copyArgModels,
            optionsModel.copy(projectContext),
            eventsModel.copy(projectContext),
            modifiers
        ).apply {
            // Runs only once the copied children are in place on the new instance.
            initialize(projectContext, true)
        }
    }

    /**
     * Keeps uid and modifiers, replacing only the three child models with their reduced forms.
     */
    override fun reduce(projectContext: ProjectContext, action: EditAction): SwitchModel =
        copy(
            uid,
            reduceWidgetArgModels(projectContext, action, spec),
            optionsModel.reduce(projectContext, action),
            eventsModel.reduce(projectContext, action),
            modifiers
        )

    /**
     * Event handlers and options are built before the arg forms, which are created inside the
     * constructor call.
     */
    override fun createForm(formContext: FormContext): WidgetCreator<Switch> {
        val eventHandlers = createEventHandlers(formContext)
        val options = createOptions(formContext)

        // Positional arguments here must stay in WidgetCreator's order of factory, arg forms,
        // event handlers, options.
        return WidgetCreator(
            Switch.Companion::create,
            createWidgetArgForms(formContext),
            eventHandlers,
            options
        )
    }

    override val widgetName = "Switch"

    companion object {

        val spec = WidgetSpec.SWITCH

        /**
         * Starts from the shared defaults and then puts five Switch-specific entries; put replaces
         * any default stored under the same key.
         */
        private fun createOptionsModel(projectContext: ProjectContext): WidgetOptionsModel {
            val optionValueModels = createDefaultWidgetOptionValueModels(projectContext).apply {
                // Gravity is stored as CoreType.INT, so the WidgetGravity value is converted with
                // toInt before it is wrapped.
                put(
                    "contentGravity", OptionValueModel.create(
                        projectContext,"contentGravity", CoreType.INT,
                        WidgetGravityModel.create(projectContext, WidgetGravity.CENTER.value.toInt())
                    )
                )

                // Switch text defaults to bold.
                put(
                    "fontStyle", OptionValueModel.create(
                        projectContext,"fontStyle", WidgetType.FONT_STYLE,
                        FontStyleModel.create(projectContext, FontStyle.BOLD)
                    )
                )

                // TextAlignment.GRAVITY is the default alignment.
                put(
                    "textAlignment", OptionValueModel.create(
                        projectContext,"textAlignment", WidgetType.TEXT_ALIGNMENT,
                        TextAlignmentModel.create(projectContext, TextAlignment.GRAVITY)
                    )
                )

                // Default text colour is black, stored as CoreType.COLOR.
                put(
                    "textColor", OptionValueModel.create(
                        projectContext,"textColor", CoreType.COLOR,
                        ColorModel.create(projectContext, Color.black)
                    )
                )

                // Default text size is 16, stored as CoreType.FLOAT.
                put(
                    "textSize", OptionValueModel.create(
                        projectContext,"textSize", CoreType.FLOAT,
                        FloatModel.create(projectContext, 16f)
                    )
                )
            }

            return WidgetOptionsModel.create(projectContext, optionValueModels)
        }

        private fun createEventsModel(projectContext: ProjectContext): EventsModel {
            // The returned map is re-keyed by each handler's own name, in its values' iteration
            // order. If two handlers share a name, the later one replaces the earlier.
            val eventHandlerModels = createEventHandlerModels(
                context = projectContext,
                "onCheckedChange"
            ).let {
                // mutableMapOf keeps insertion order, so handlers keep the order in which they
                // were produced.
                val map = mutableMapOf<String, EventHandlerModel>()
                it.values.forEach { eventHandlerModel ->
                    map[eventHandlerModel.name] = eventHandlerModel
                }
                map
            }

            return EventsModel.create(projectContext, eventHandlerModels)
        }

        fun create(projectContext: ProjectContext): SwitchModel {
            // Index 0 requires spec to have at least one signature spec; it supplies the default
            // arguments.
            val viewSignatureSpec = spec.signatureSpecs[0]

            return create(
                projectContext,
                createArgModels(projectContext, spec, viewSignatureSpec),
                createOptionsModel(projectContext),
                createEventsModel(projectContext)
            )
        }

        /**
         * Takes the widget uid from projectContext.nextUid after the caller has already built the
         * child models.
         */
        fun create(
            projectContext: ProjectContext,
            argModels: List<ArgModel>,
            optionsModel: WidgetOptionsModel,
            eventsModel: EventsModel
        ): SwitchModel =
            SwitchModel(projectContext.nextUid, argModels, optionsModel, eventsModel)
    }
}
