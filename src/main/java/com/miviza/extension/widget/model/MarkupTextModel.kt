/*
 * Holds the editable model of a markup text widget as three serializable parts: argument models,
 * an options model and an events model. The companion's create builds a fresh model from the
 * shared spec's first signature, a set of default options and the default event handlers.
 * copy(context) deep-copies each part, gives the result a new uid and initializes it. reduce sends
 * an edit action down to all three parts and returns a new instance. createForm turns the parts
 * into a WidgetCreator whose factory is MarkupText.Companion::create.
 */
package com.miviza.extension.widget.model

import com.miviza.api.action.EditAction
import com.miviza.extension.widget.flx.type.TextAlignment
import com.miviza.extension.widget.flx.type.WidgetGravity
import com.miviza.extension.widget.flx.type.WidgetSize
import com.miviza.extension.widget.flx.type.WidgetSizeModifier
import com.miviza.extension.widget.flx.widget.MarkupText
import com.miviza.extension.widget.flx.widget.WidgetCreator
import com.miviza.extension.widget.flx.widget.WidgetSpec
import com.miviza.extension.widget.flx.widget.WidgetType
import com.miviza.model.program.ArgModel
import com.miviza.model.program.ColorModel
import com.miviza.model.program.FloatModel
import com.miviza.model.program.FormContext
import com.miviza.model.program.IntModel
import com.miviza.model.program.OptionValueModel
import com.miviza.model.program.project.ProjectContext
import com.google.gson.annotations.SerializedName
import org.pritalor.flx.core.type.Color
import org.pritalor.flx.core.type.CoreType
import com.miviza.model.program.ModelModifier.Companion.DEFAULT_MODIFIERS

/**
 * The JSON names differ from the property names, for example argModels is stored under "widgets"
 * and modifiers under "mod".
 */
data class MarkupTextModel(
    @SerializedName("uid")
    override val uid: Int,
    @SerializedName("widgets")
    val argModels: List<ArgModel>,
    @SerializedName("options")
    val optionsModel: WidgetOptionsModel,
    @SerializedName("events")
    val eventsModel: EventsModel,
    @SerializedName("mod")
    override var modifiers: Short = DEFAULT_MODIFIERS
) : WidgetModel<MarkupText>(uid, modifiers) {

    /**
     * Every instance reports the same companion spec, whatever its argument models hold.
     */
    override val widgetSpec: WidgetSpec
        get() = spec
    override val widgetEventsModel: EventsModel
        get() = eventsModel
    override val widgetOptionsModel: WidgetOptionsModel
        get() = optionsModel
    override val widgetArgModels: List<ArgModel>
        get() = argModels

    override val widgetName: String
        get() = "MarkupText"

    /**
     * The inner this.copy call uses named arguments, so it resolves to the generated data-class
     * copy and not back to this override, which has only a context parameter.
     */
    override fun copy(context: ProjectContext): MarkupTextModel {
        val argModels = ArrayList<ArgModel>()
        for (model in this.argModels) {
            argModels.add(model.copy(context))
        }
        val copy = this.copy(
            uid = context.nextUid,
            argModels = argModels,
            optionsModel = this.optionsModel.copy(context),
            eventsModel = this.eventsModel.copy(context)
        )
        // initialize runs only on the new instance, after all of its parts have been replaced by
        // copies.
        copy.initialize(context, true)
        return copy
    }

    /**
     * uid and modifiers carry over unchanged, while all three parts are rebuilt from the action
     * even when nothing in this widget is targeted.
     */
    override fun reduce(context: ProjectContext, action: EditAction): MarkupTextModel {
        return this.copy(
            argModels = reduceWidgetArgModels(context, action, spec),
            optionsModel = this.optionsModel.reduce(context, action),
            eventsModel = this.eventsModel.reduce(context, action)
        )
    }

    /**
     * Event handlers and options are built before the argument forms, which are created inside the
     * constructor call.
     */
    override fun createForm(context: FormContext): WidgetCreator<MarkupText> {

        val eventHandlers = createEventHandlers(context)
        val widgetOptions = createOptions(context)

        return WidgetCreator(
            factory = MarkupText.Companion::create,
            argForms = createWidgetArgForms(context),
            eventHandlers = eventHandlers,
            options = widgetOptions
        )
    }

    companion object {

        val spec = WidgetSpec.MARKUP_TEXT

        /**
         * The named entries below are set on top of the default map, so a default with the same
         * key is replaced; each map key must match the name passed to OptionValueModel.create.
         */
        private fun createOptionsModel(context: ProjectContext): WidgetOptionsModel {

            val optionModels = createDefaultWidgetOptionValueModels(context)

            optionModels["borderColor"] = OptionValueModel.create(
                context = context,
                name = "borderColor",
                type = CoreType.COLOR,
                valueModel = ColorModel.create(context, Color.transparent)
            )

            optionModels["borderWidth"] = OptionValueModel.create(
                context = context,
                name = "borderWidth",
                type = CoreType.INT,
                valueModel = IntModel.create(context, 1)
            )

            optionModels["textColor"] = OptionValueModel.create(
                context = context,
                name = "textColor",
                type = CoreType.COLOR,
                valueModel = ColorModel.create(context, Color.black)
            )

            optionModels["textSize"] = OptionValueModel.create(
                context = context,
                name = "textSize",
                type = CoreType.FLOAT,
                valueModel = FloatModel.create(context, 16f)
            )

            optionModels["textAlignment"] = OptionValueModel.create(
                context = context,
                name = "textAlignment",
                type = WidgetType.TEXT_ALIGNMENT,
                valueModel = TextAlignmentModel.create(context, TextAlignment.GRAVITY)
            )

            // The option is typed as a plain INT, and its value is the CENTER gravity's value
            // converted to Int.
            optionModels["contentGravity"] = OptionValueModel.create(
                context = context,
                name = "contentGravity",
                type = CoreType.INT,
                valueModel = WidgetGravityModel.create(context, WidgetGravity.CENTER.value.toInt())
            )

            // By default the widget fills its parent's width, and its height wraps its content.
            optionModels["size"] = OptionValueModel.create(
                context = context,
                name = "size",
                type = WidgetType.WIDGET_SIZE,
                valueModel = WidgetSizeModel.create(
                    context = context,
                    widgetSize = WidgetSize(widthModifier = WidgetSizeModifier.MATCH_PARENT, heightModifier = WidgetSizeModifier.WRAP_CONTENT)
                )
            )

            return WidgetOptionsModel.create(
                context = context,
                valueModels = optionModels
            )
        }

        private fun createEventsModel(context: ProjectContext): EventsModel {

            val eventHandlerModels = createEventHandlerModels(context)

            return EventsModel.create(
                context = context,
                eventHandlerModels = eventHandlerModels
            )
        }

        /**
         * Indexing signatureSpecs[0] throws if the spec lists no signatures. The arguments are
         * evaluated before the inner create runs, so the widget's context.nextUid is read only
         * after the child models are built.
         */
        fun create(context: ProjectContext): MarkupTextModel {
            val signatureSpec = spec.signatureSpecs[0]
            return create(
                context,
                createArgModels(context, spec, signatureSpec),
                createOptionsModel(context),
                createEventsModel(context)
            )
        }

        /**
         * modifiers is not passed here, so new models start with DEFAULT_MODIFIERS.
         */
        fun create(
            context: ProjectContext,
            argModels: List<ArgModel>,
            optionsModel: WidgetOptionsModel,
            eventsModel: EventsModel
        ) = MarkupTextModel(
            uid = context.nextUid,
            argModels = argModels,
            optionsModel = optionsModel,
            eventsModel = eventsModel
        )
    }
}
