/*
 * Holds the editable, serializable model of a radio-button widget: its argument models, option
 * values and event handlers. createForm turns these into a WidgetCreator. The companion builds a
 * fresh model with default options and one onCheckedChange handler, and each new model takes
 * context.nextUid as its uid. copy rebuilds every part against a ProjectContext and initializes
 * the result. reduce applies an EditAction to args, options and events and returns a data-class
 * copy that keeps the same uid and modifiers.
 */
package com.miviza.extension.widget.model

import com.miviza.api.action.EditAction
import com.miviza.extension.widget.flx.type.FontStyle
import com.miviza.extension.widget.flx.type.TextAlignment
import com.miviza.extension.widget.flx.type.WidgetGravity
import com.miviza.extension.widget.flx.type.WidgetSizeModifier
import com.miviza.extension.widget.flx.widget.RadioButton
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
 * The SerializedName keys fix the stored field names, so a property can be renamed freely, but
 * changing a key changes the saved format.
 */
data class RadioButtonModel(
    @SerializedName("uid") override val uid: Int,
    @SerializedName("widgets") val argModels: List<ArgModel>,
    @SerializedName("options") val optionsModel: WidgetOptionsModel,
    @SerializedName("events") val eventsModel: EventsModel,
    @SerializedName("mod") override var modifiers: Short = DEFAULT_MODIFIERS
) : WidgetModel<RadioButton>(uid, modifiers) {

    /**
     * Every instance reports the same companion spec, which reduce also uses to reduce the arg
     * models.
     */
    override val widgetSpec: WidgetSpec get() = spec

    override val widgetEventsModel get() = eventsModel
    override val widgetOptionsModel get() = optionsModel
    override val widgetArgModels: List<ArgModel> get() = argModels

    override val widgetName: String get() = "RadioButton"

    /**
     * Unlike the generated data-class copy, this goes through Companion.create, so the result gets
     * a new uid from context.nextUid. Its modifiers are left at DEFAULT_MODIFIERS rather than
     * taken from this model. Each arg, option and event model is copied through its own
     * copy(context), and initialize(context, true) runs before the copy is returned.
     */
    override fun copy(context: ProjectContext): RadioButtonModel {
        val argModels = this.argModels.map { it.copy(context) }
        val copy = Companion.create(
            context,
            argModels,
            this.optionsModel.copy(context),
            this.eventsModel.copy(context)
        )
        copy.initialize(context, true)

        return copy
    }

    override fun reduce(context: ProjectContext, action: EditAction): RadioButtonModel {

        // This is the generated data-class copy, so uid and modifiers carry over unchanged and
        // only the three reduced parts are replaced.
        return copy(
            argModels = reduceWidgetArgModels(context, action, spec),
            optionsModel = this.optionsModel.reduce(context, action),
            eventsModel = this.eventsModel.reduce(context, action)
        )
    }

    override fun createForm(
        context: FormContext
    ): WidgetCreator<RadioButton> {
        val eventHandlers = createEventHandlers(context)
        val options = createOptions(context)

        // The RadioButton factory is passed as a function reference, so the widget is built only
        // when the WidgetCreator calls it, after event handlers, options and arg forms have been
        // prepared here.
        return WidgetCreator(
            RadioButton.Companion::create,
            createWidgetArgForms(context),
            eventHandlers,
            options
        )
    }

    companion object {

        val spec = WidgetSpec.RADIO_BUTTON

        private fun createOptionsModel(
            context: ProjectContext
        ): WidgetOptionsModel {

            // Starts from the shared default widget options. Each put below replaces any default
            // entry with the same key, so these radio-button values take precedence.
            val optionValueModels: MutableMap<String, OptionValueModel> =
                createDefaultWidgetOptionValueModels(context)

            with(optionValueModels) {
                // Gravity is stored as a plain INT option, so the WidgetGravity enum value is
                // converted with toInt before wrapping.
                put(
                    "contentGravity",
                    OptionValueModel.create(
                        context,
                        "contentGravity",
                        CoreType.INT,
                        WidgetGravityModel.create(context, WidgetGravity.LEFT.value.toInt()),
                    ),
                )

                put(
                    "fontStyle",
                    OptionValueModel.create(
                        context,
                        "fontStyle",
                        WidgetType.FONT_STYLE,
                        FontStyleModel.create(context, FontStyle.BOLD),
                    )
                )

                put(
                    "textAlignment",
                    OptionValueModel.create(
                        context,
                        "textAlignment",
                        WidgetType.TEXT_ALIGNMENT,
                        TextAlignmentModel.create(context, TextAlignment.GRAVITY)
                    )
                )

                put(
                    "textColor",
                    OptionValueModel.create(
                        context,
                        "textColor",
                        CoreType.COLOR,
                        ColorModel.create(context, Color.black)
                    )
                )
                put(
                    "textSize",
                    OptionValueModel.create(
                        context,
                        "textSize",
                        CoreType.FLOAT,
                        FloatModel.create(context, 16.0F)
                    )
                )

                put(
                    "layoutGravity",
                    OptionValueModel.create(
                        context,
                        "layoutGravity",
                        CoreType.INT,
                        WidgetGravityModel.create(context, WidgetGravity.LEFT.value.toInt()),
                    ),
                )

                // Four padding values 0, 8, 0, 8 are passed in the order PaddingsModel.create
                // takes them.
                put(
                    "paddings",
                    OptionValueModel.create(
                        context,
                        "paddings",
                        WidgetType.PADDINGS,
                        PaddingsModel.create(context, 0, 8, 0, 8)
                    )
                )

                // Size pairs WRAP_CONTENT with 0 and SPECIFIED with 24. The model is built with
                // its constructor, so it draws its own uid from context.nextUid.
                put(
                    "size",
                    OptionValueModel.create(
                        context,
                        "size",
                        WidgetType.WIDGET_SIZE,
                        WidgetSizeModel(
                            context.nextUid,
                            WidgetSizeModifier.WRAP_CONTENT,
                            0,
                            WidgetSizeModifier.SPECIFIED,
                            24
                        )
                    )
                )
            }

            return WidgetOptionsModel.create(context, optionValueModels)
        }

        private fun createEventsModel(context: ProjectContext): EventsModel {
            val eventHandlerModels: MutableMap<String, EventHandlerModel> = mutableMapOf()

            val handlerNames = arrayOf("onCheckedChange")

            // Entries are keyed by each handler's own name, so a repeated name in handlerNames
            // would leave only the last model.
            createEventHandlerModels(context, *handlerNames).forEach {
                eventHandlerModels[it.value.name] = it.value
            }

            return EventsModel.create(context, eventHandlerModels)
        }

        fun create(context: ProjectContext): RadioButtonModel {

            // Only the first signature spec is used to build the default args, and this index
            // fails if the spec lists no signatures.
            val signatureSpec = spec.signatureSpecs[0]
            val argModels = createArgModels(context, spec, signatureSpec)
            val optionsModel = createOptionsModel(context)
            val eventsModel = createEventsModel(context)
            return create(context, argModels, optionsModel, eventsModel)
        }

        fun create(
            context: ProjectContext,
            argModels: List<ArgModel>,
            optionsModel: WidgetOptionsModel,
            eventsModel: EventsModel
        ): RadioButtonModel {

            // modifiers is not passed, so every model built here starts with DEFAULT_MODIFIERS.
            return RadioButtonModel(
                context.nextUid,
                argModels,
                optionsModel,
                eventsModel
            )
        }
    }
}
