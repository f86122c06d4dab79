/*
 * Describes a button widget in the project model as an immutable record of its argument, option
 * and event models plus modifier bits, saved under Gson field names. The companion builds defaults
 * from WidgetSpec.BUTTON and passes them to a second create overload that assigns the uid.
 * copy(context) clones the model under a fresh uid and then initializes it, and reduce folds an
 * edit action into each child group. createForm hands the parts to a WidgetCreator whose factory
 * builds the runtime Button.
 */
package com.miviza.extension.widget.model

import com.miviza.api.action.EditAction
import com.miviza.extension.widget.flx.type.FontStyle
import com.miviza.extension.widget.flx.type.TextAlignment
import com.miviza.extension.widget.flx.type.WidgetGravity
import com.miviza.extension.widget.flx.widget.Button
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

data class ButtonModel(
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
) : WidgetModel<Button>(uid, modifiers) {

    override val widgetSpec: WidgetSpec
        get() = spec

    override val widgetEventsModel: EventsModel
        get() = eventsModel

    override val widgetOptionsModel: WidgetOptionsModel
        get() = optionsModel

    override val widgetArgModels: List<ArgModel>
        get() = argModels

    /**
     * Named arguments replace uid and the three child groups. modifiers is left out, so the clone
     * keeps the current modifier bits, and initialize then runs on the finished clone.
     */
    override fun copy(context: ProjectContext): ButtonModel {
        return copy(
            uid = context.nextUid,
            argModels = argModels.map { modelModel -> modelModel.copy(context) },
            optionsModel = optionsModel.copy(context),
            eventsModel = eventsModel.copy(context)
        ).also {
            it.initialize(context, true)
        }
    }

    /**
     * uid and modifiers carry over unchanged. Only the argument, option and event groups are
     * swapped for their reduced forms.
     */
    override fun reduce(context: ProjectContext, action: EditAction): ButtonModel {
        return this.copy(
            argModels = reduceWidgetArgModels(context, action, spec),
            optionsModel = optionsModel.reduce(context, action),
            eventsModel = eventsModel.reduce(context, action)
        )
    }

    /**
     * Event handlers and options are built before the WidgetCreator call, and argument forms are
     * built inside it. Button.Companion::create is passed as a reference and is not invoked here.
     */
    override fun createForm(context: FormContext): WidgetCreator<Button> {
        val eventHandlers = createEventHandlers(context)
        val options = createOptions(context)
        return WidgetCreator(
            factory = Button.Companion::create,
            argForms = createWidgetArgForms(context),
            eventHandlers = eventHandlers,
            options = options
        )
    }

    override val widgetName: String get() = "Button"

    companion object {
        val spec: WidgetSpec = WidgetSpec.BUTTON

        /**
         * Each assignment below replaces any entry of the same key from the defaults, so for
         * example textSize always ends as a FloatModel of 16f.
         */
        private fun createOptionsModel(context: ProjectContext): WidgetOptionsModel =
            WidgetOptionsModel.create(
                context,
                createDefaultWidgetOptionValueModels(context).apply {
                    // Declared with CoreType.INT while its value model is a WidgetGravityModel
                    // holding WidgetGravity.CENTER.value.
                    this["contentGravity"] = OptionValueModel.create(
                        context,
                        "contentGravity",
                        CoreType.INT,
                        WidgetGravityModel.create(context, WidgetGravity.CENTER.value)
                    )
                    // fontStyle and textAlignment use the widget-specific types from WidgetType,
                    // while the other options use core types.
                    this["fontStyle"] = OptionValueModel.create(
                        context,
                        "fontStyle",
                        WidgetType.FONT_STYLE,
                        FontStyleModel.create(context, FontStyle.BOLD)
                    )
                    this["textAlignment"] = OptionValueModel.create(
                        context,
                        "textAlignment",
                        WidgetType.TEXT_ALIGNMENT,
                        TextAlignmentModel.create(context, TextAlignment.GRAVITY)
                    )
                    this["textColor"] = OptionValueModel.create(
                        context,
                        "textColor",
                        CoreType.COLOR,
                        ColorModel.create(context, Color.black)
                    )
                    this["textSize"] = OptionValueModel.create(
                        context,
                        "textSize",
                        CoreType.FLOAT,
                        FloatModel.create(context, 16f)
                    )
                }
            )

        /**
         * No event names are passed, unlike the bottom sheet, which lists onDismiss. Whatever
         * createEventHandlerModels returns goes straight into EventsModel.
         */
        private fun createEventsModel(context: ProjectContext): EventsModel =
            EventsModel.create(context, createEventHandlerModels(context))

        /**
         * Builds default parts from the first spec signature, so the spec must have at least one.
         * The parts are then handed to the overload below.
         */
        fun create(context: ProjectContext): ButtonModel {
            val signature = spec.signatureSpecs[0]

            return create(
                context = context,
                argModels = createArgModels(context, spec, signature),
                optionsModel = createOptionsModel(context),
                eventsModel = createEventsModel(context)
            )
        }

        /**
         * Assigns a fresh uid from context.nextUid and stores the given parts as passed. Unlike
         * copy(context), it does not call initialize.
         */
        fun create(
            context: ProjectContext,
            argModels: List<ArgModel>,
            optionsModel: WidgetOptionsModel,
            eventsModel: EventsModel
        ): ButtonModel {
            return ButtonModel(
                uid = context.nextUid,
                argModels = argModels,
                optionsModel = optionsModel,
                eventsModel = eventsModel
            )
        }
    }
}
