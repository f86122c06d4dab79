/*
 * Describes a text field widget as a tree of argument, option and event sub-models that can be
 * serialized, edited and turned into a runtime TextField. The companion's create builds the
 * default tree from the spec's first signature, a fixed option set and a single onTextChanged
 * handler. reduce passes every edit action down to each child and rebuilds the node. copy
 * deep-copies every child with new uids and then initializes the result. createForm converts the
 * current state into a WidgetCreator that builds the field through TextField.create.
 */
package com.miviza.extension.widget.model

import com.miviza.api.action.EditAction
import com.miviza.extension.widget.flx.type.TextAlignment
import com.miviza.extension.widget.flx.type.WidgetGravity
import com.miviza.extension.widget.flx.widget.TextField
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

data class TextFieldModel(
        @SerializedName("uid") override val uid: Int,
        @SerializedName("widgets") val argModels: List<ArgModel>,
        @SerializedName("options") val optionsModel: WidgetOptionsModel,
        @SerializedName("events") val eventsModel: EventsModel,
        @SerializedName("mod") override var modifiers: Short = DEFAULT_MODIFIERS
) :
        WidgetModel<TextField>(uid, modifiers) {

    override val widgetSpec: WidgetSpec
        get() = spec

    override val widgetEventsModel: EventsModel
        get() = eventsModel

    override val widgetOptionsModel: WidgetOptionsModel
        get() = optionsModel

    override val widgetArgModels: List<ArgModel>
        get() = argModels

    /**
     * Each child is duplicated through its own copy(context), so nested models also get fresh uids
     * rather than sharing the originals. initialize runs on the assembled copy, not on this
     * instance.
     */
    override fun copy(context: ProjectContext): TextFieldModel {

        val widgetModel = copy(
                uid = context.nextUid,
                argModels = argModels.map { it.copy(context) },
                optionsModel = optionsModel.copy(context),
                eventsModel = eventsModel.copy(context)
        )

        widgetModel.initialize(context, true)

        return widgetModel
    }

    /**
     * This node does not check whether the action targets it. Every action goes to the argument
     * models (checked against spec), the options and the events. uid and modifiers are kept, and a
     * new instance is returned even when no child changed.
     */
    override fun reduce(context: ProjectContext, action: EditAction): TextFieldModel {

        return copy(
                argModels = reduceWidgetArgModels(context, action, spec),
                optionsModel = optionsModel.reduce(context, action),
                eventsModel = eventsModel.reduce(context, action)
        )
    }

    /**
     * Event handlers and options are built into locals first, and argument forms are built inline.
     * All three are paired with TextField's factory, so this node never constructs the widget
     * itself.
     */
    override fun createForm(context: FormContext): WidgetCreator<TextField> {
        val eventHandlers = createEventHandlers(context)
        val widgetOptions = createOptions(context)

        return WidgetCreator(
                factory = TextField.Companion::create,
                argForms = createWidgetArgForms(context),
                eventHandlers = eventHandlers,
                options = widgetOptions
        )
    }

    override val widgetName: String
        get() = "TextField"

    companion object {

        /**
         * A single spec shared by all text fields. widgetSpec returns it, and create and reduce
         * read it directly.
         */
        val spec = WidgetSpec.TEXT_FIELD

        /**
         * Starts from the default widget options and puts the text-field entries on top, so a key
         * already present is replaced. Each value model takes its own uid, for example a border
         * width of 1, 16f black text and a transparent border.
         */
        private fun createOptionsModel(context: ProjectContext): WidgetOptionsModel =
                WidgetOptionsModel.create(context, WidgetModel.createDefaultWidgetOptionValueModels(context).apply {
                    put("borderColor", OptionValueModel.create(context, "borderColor", CoreType.COLOR, ColorModel.create(context, Color.transparent)))
                    put("borderWidth", OptionValueModel.create(context, "borderWidth", CoreType.INT, IntModel.create(context, 1)))
                    put("textColor", OptionValueModel.create(context, "textColor", CoreType.COLOR, ColorModel.create(context, Color.black)))
                    put("hintTextColor", OptionValueModel.create(context, "hintTextColor", CoreType.COLOR, ColorModel.create(context, Color.blueGray300)))
                    put("fontStyle", OptionValueModel.create(context, "fontStyle", WidgetType.FONT_STYLE, FontStyleModel.create(context)))
                    put("textSize", OptionValueModel.create(context, "textSize", CoreType.FLOAT, FloatModel.create(context, 16.0f)))
                    put("textAlignment", OptionValueModel.create(context, "textAlignment", WidgetType.TEXT_ALIGNMENT, TextAlignmentModel.create(context, TextAlignment.GRAVITY)))
                    // Gravity is typed as INT, and its default is CENTER's value converted to Int.
                    put("contentGravity", OptionValueModel.create(context, "contentGravity", CoreType.INT, WidgetGravityModel.create(context, WidgetGravity.CENTER.value.toInt())))
                })

        /**
         * Handlers are keyed by their name, so if two had the same name, the later one would
         * overwrite the earlier.
         */
        private fun createEventsModel(context: ProjectContext): EventsModel {
            val eventHandlerModels = mutableMapOf<String, EventHandlerModel>()
            val eventHandlerNames = arrayOf("onTextChanged")

            WidgetModel.createEventHandlerModels(context, *eventHandlerNames).values.forEach { eventHandlerModel ->
                eventHandlerModels[eventHandlerModel.name] = eventHandlerModel
            }

            return EventsModel.create(context, eventHandlerModels)
        }

        /**
         * Only the first signature spec is used. The children are created before the inner create
         * reads nextUid for the widget itself.
         */
        fun create(context: ProjectContext): TextFieldModel =
                spec.signatureSpecs[0].let { signatureSpec ->
                    create(
                            context = context,
                            argModels = createArgModels(context, spec, signatureSpec),
                            optionsModel = createOptionsModel(context),
                            eventsModel = createEventsModel(context)
                    )
                }

        /**
         * Wraps already-built children with a new uid and the default modifiers, and builds
         * nothing else.
         */
        fun create(
                context: ProjectContext,
                argModels: List<ArgModel>,
                optionsModel: WidgetOptionsModel,
                eventsModel: EventsModel
        ) =
                TextFieldModel(context.nextUid, argModels, optionsModel, eventsModel)
    }
}
