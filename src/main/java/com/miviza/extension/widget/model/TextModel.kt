/*
 * Describes a Text widget as serializable data and builds it: a fresh model with default
 * arguments, options and events, deep copies with new uids, and edit reductions. `create(context)`
 * assembles the parts through the companion's private builders. `copy(context)` and `reduce`
 * rebuild each part with the same context or action. `createForm` hands the parts to a
 * `WidgetCreator` that builds the widget through `Text.Companion::create`. The companion's `spec`
 * is shared by every instance and drives both argument creation and argument reduction.
 */
package com.miviza.extension.widget.model

import com.miviza.api.action.EditAction
import com.miviza.extension.widget.flx.type.TextAlignment
import com.miviza.extension.widget.flx.type.WidgetGravity
import com.miviza.extension.widget.flx.type.WidgetSize
import com.miviza.extension.widget.flx.type.WidgetSizeModifier
import com.miviza.extension.widget.flx.widget.Text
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
 * Gson stores the argument models under "widgets" and the modifiers under "mod". `modifiers` is
 * the only mutable field and defaults to `DEFAULT_MODIFIERS` when not given.
 */
data class TextModel(
    @SerializedName("uid") override val uid: Int,
    @SerializedName("widgets") val argModels: List<ArgModel>,
    @SerializedName("options") val optionsModel: WidgetOptionsModel,
    @SerializedName("events") val eventsModel: EventsModel,
    @SerializedName("mod") override var modifiers: Short = DEFAULT_MODIFIERS
) : WidgetModel<Text>(uid, modifiers) {

    override val widgetName: String get() = "Text"
    override val widgetSpec: WidgetSpec get() = spec

    override val widgetEventsModel: EventsModel get() = eventsModel
    override val widgetOptionsModel: WidgetOptionsModel get() = optionsModel
    override val widgetArgModels: List<ArgModel> get() = argModels

    /**
     * Deep copy: the argument models are copied before `context.nextUid` is read for the new uid,
     * and the options and events are copied after it, in that order. `initialize` runs only once
     * every part of the copy is in place.
     */
    override fun copy(context: ProjectContext): TextModel {
        val widgetModels = argModels.map { it.copy(context) }
        val copy = copy(
            uid = context.nextUid,
            argModels = widgetModels,
            optionsModel = optionsModel.copy(context),
            eventsModel = eventsModel.copy(context)
        )

        copy.initialize(context, true)
        return copy
    }

    /**
     * Keeps `uid` and `modifiers` unchanged and passes the same action to every part. Parts the
     * action does not target can come back as they were.
     */
    override fun reduce(context: ProjectContext, action: EditAction): TextModel = copy(
        argModels = reduceWidgetArgModels(context, action, spec),
        optionsModel = optionsModel.reduce(context, action),
        eventsModel = eventsModel.reduce(context, action)

    )

    /**
     * The form pieces are all built from the same context. The widget is only produced later, by
     * the creator calling `Text.Companion::create`.
     */
    override fun createForm(context: FormContext): WidgetCreator<Text> = WidgetCreator(
        argForms = createWidgetArgForms(context),
        eventHandlers = createEventHandlers(context),
        options = createOptions(context),
        factory = Text.Companion::create
    )

    companion object {
        val spec = WidgetSpec.TEXT

        // Starts from the shared default option values, then sets the Text-specific ones. Each key
        // equals the name given to its `OptionValueModel`, so a key also present in the defaults
        // is overwritten here.
        private fun createOptionsModel(context: ProjectContext): WidgetOptionsModel {
            val values: MutableMap<String, OptionValueModel> =
                createDefaultWidgetOptionValueModels(context)

            values["borderColor"] = OptionValueModel.create(
                context,
                "borderColor",
                CoreType.COLOR,
                ColorModel.create(context, Color.transparent)
            )

            values["borderWidth"] = OptionValueModel.create(
                context,
                "borderWidth",
                CoreType.INT,
                IntModel.create(context, 1)
            )

            values["textColor"] = OptionValueModel.create(
                context,
                "textColor",
                CoreType.COLOR,
                ColorModel.create(context, Color.black)
            )

            values["fontStyle"] = OptionValueModel.create(
                context,
                "fontStyle",
                WidgetType.FONT_STYLE,
                FontStyleModel.create(context)
            )

            values["textSize"] = OptionValueModel.create(
                context,
                "textSize",
                CoreType.FLOAT,
                FloatModel.create(context, 16f)
            )

            values["textAlignment"] = OptionValueModel.create(
                context,
                "textAlignment",
                WidgetType.TEXT_ALIGNMENT,
                TextAlignmentModel.create(context, TextAlignment.GRAVITY)
            )

            // The gravity is stored as a plain `CoreType.INT` holding
            // `WidgetGravity.CENTER.value`, not as a dedicated widget type.
            values["contentGravity"] = OptionValueModel.create(
                context,
                "contentGravity",
                CoreType.INT,
                WidgetGravityModel.create(context, WidgetGravity.CENTER.value)
            )

            // By default the text fills its parent's width and its height wraps its content.
            values["size"] = OptionValueModel.create(
                context,
                "size",
                WidgetType.WIDGET_SIZE,
                WidgetSizeModel.create(
                    context = context,
                    widgetSize = WidgetSize(
                        widthModifier = WidgetSizeModifier.MATCH_PARENT,
                        heightModifier = WidgetSizeModifier.WRAP_CONTENT
                    )
                )
            )

            return WidgetOptionsModel.create(context, values)
        }

        private fun createEventsModel(context: ProjectContext): EventsModel =
            EventsModel.create(context, createEventHandlerModels(context))

        // Arguments come from the first signature of `spec`, so this fails if the spec has no
        // signatures.
        fun create(context: ProjectContext): TextModel = create(
            context = context,
            argModels = createArgModels(context, spec, spec.signatureSpecs[0]),
            optionsModel = createOptionsModel(context),
            eventsModel = createEventsModel(context)
        )

        // Always takes a new uid from the context and leaves `modifiers` at `DEFAULT_MODIFIERS`.
        fun create(
            context: ProjectContext,
            argModels: List<ArgModel>,
            optionsModel: WidgetOptionsModel,
            eventsModel: EventsModel
        ): TextModel {
            return TextModel(
                uid = context.nextUid,
                argModels = argModels,
                optionsModel = optionsModel,
                eventsModel = eventsModel
            )
        }
    }
}
