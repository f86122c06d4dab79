/*
 * Describes a slider widget as stored project data: its argument models, option values, event
 * handlers, a uid and modifier flags, all serialized under short keys. The companion builds a
 * fresh slider from a ProjectContext, filling slider-specific option defaults on top of the shared
 * widget defaults and registering one value-changed event. Instances hand their parts to the
 * WidgetModel base through overrides, rebuild themselves for copy and reduce, and turn into a
 * WidgetCreator for display.
 */
package com.miviza.extension.widget.model

import com.miviza.api.action.EditAction
import com.miviza.extension.widget.flx.type.WidgetGravity
import com.miviza.extension.widget.flx.widget.Slider
import com.miviza.extension.widget.flx.widget.WidgetCreator
import com.miviza.extension.widget.flx.widget.WidgetSpec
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
 * A [WidgetModel] for a [Slider].
 */
data class SliderModel(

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

) : WidgetModel<Slider>(uid, modifiers) {

    companion object {

        /**
         * The companion builders and the instance widgetSpec override both use this one spec.
         */
        val spec: WidgetSpec = WidgetSpec.SLIDER

        fun create(context: ProjectContext): SliderModel {

            // Only the first signature spec is used for the default arguments; indexing throws
            // IndexOutOfBoundsException if the spec has no signatures.
            val signatureSpec = spec.signatureSpecs[0]

            return create(
                context,
                createArgModels(context, spec, signatureSpec),
                createOptionsModel(context),
                createEventsModel(context)
            )
        }

        fun create(
            context: ProjectContext,
            argModels: List<ArgModel>,
            optionsModel: WidgetOptionsModel,
            eventsModel: EventsModel
        ): SliderModel {
            // Each new slider takes its uid from context.nextUid, and modifiers fall back to
            // DEFAULT_MODIFIERS.
            return SliderModel(
                context.nextUid, argModels, optionsModel, eventsModel
            )
        }

        private fun createOptionsModel(context: ProjectContext): WidgetOptionsModel {

            // Starts from the shared default option map and edits it in place, so the order of the
            // removals and additions below matters only when a key repeats.
            val optionValueModels = createDefaultWidgetOptionValueModels(context)

            // Drops the inherited background colour option from the slider's options; removing a
            // key that is absent leaves the map unchanged.
            optionValueModels.remove("backgroundColor")
            // Gravity is stored as an INT option whose value model holds the CENTER gravity value.
            optionValueModels["contentGravity"] =
                OptionValueModel.create(
                    context, "contentGravity", CoreType.INT, WidgetGravityModel.create(
                        context, WidgetGravity.CENTER.value
                    )
                )
            optionValueModels["thumbRadius"] =
                OptionValueModel.create(
                    context, "thumbRadius", CoreType.FLOAT, IntModel.create(context, 35)
                )
            optionValueModels["haloRadius"] =
                OptionValueModel.create(
                    context, "haloRadius", CoreType.FLOAT, IntModel.create(context, 84)
                )
            optionValueModels["trackHeight"] =
                OptionValueModel.create(
                    context,
                    "trackHeight",
                    CoreType.FLOAT,
                    IntModel.create(context, 14)
                )
            // The value range defaults to 0 to 1, and the value starts at the lower bound, 0.
            optionValueModels["value"] = OptionValueModel.create(
                context, "value", CoreType.FLOAT, FloatModel.create(context, 0f)
            )
            optionValueModels["valueFrom"] = OptionValueModel.create(
                context, "valueFrom", CoreType.FLOAT, FloatModel.create(context, 0f)
            )
            optionValueModels["valueTo"] =
                OptionValueModel.create(
                    context, "valueTo", CoreType.FLOAT, FloatModel.create(context, 1f)
                )
            optionValueModels["stepSize"] = OptionValueModel.create(
                context, "stepSize", CoreType.FLOAT, FloatModel.create(context, 0f)
            )
            optionValueModels["thumbElevation"] =
                OptionValueModel.create(
                    context,
                    "thumbElevation",
                    CoreType.FLOAT,
                    FloatModel.create(context, 8f)
                )

            // Halo, track and thumb colours default to light, mid and dark shades from the same
            // blue-grey palette.
            optionValueModels["haloColor"] = OptionValueModel.create(
                context,
                "haloColor",
                CoreType.COLOR,
                ColorModel.create(context, Color.blueGray050)
            )

            optionValueModels["trackColor"] = OptionValueModel.create(
                context,
                "trackColor",
                CoreType.COLOR,
                ColorModel.create(context, Color.blueGray300)
            )
            optionValueModels["thumbColor"] = OptionValueModel.create(
                context,
                "thumbColor",
                CoreType.COLOR,
                ColorModel.create(context, Color.blueGray600)
            )

            // Wraps the edited map as the slider's options model.
            return WidgetOptionsModel.create(context, optionValueModels)
        }

        private fun createEventsModel(context: ProjectContext): EventsModel {

            // Only the "onValueChanged" event is requested, and just the values of the returned
            // map are kept.
            val eventHandlers =
                createEventHandlerModels(context, "onValueChanged").values

            val eventHandlersMap = mutableMapOf<String, EventHandlerModel>()

            // Re-keys each handler by its own name; if two handlers share a name, the one seen
            // later replaces the earlier.
            eventHandlers.forEach { model ->
                eventHandlersMap[model.name] = model
            }

            return EventsModel.create(context, eventHandlersMap)
        }
    }

    /**
     * These overrides expose the constructor fields and fixed values to the WidgetModel base.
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
        get() = "Slider"

    /**
     * Builds a deep copy with a new uid: every argument model, the options and the events are
     * copied through the context, and only the modifiers are carried over unchanged.
     */
    override fun copy(context: ProjectContext): SliderModel {

        val argModels = mutableListOf<ArgModel>()

        this.argModels.forEach {
            // Each argument is copied separately so that the new slider does not share argument
            // models with this one.
            argModels.add(it.copy(context))
        }

        return copy(
            context.nextUid,
            argModels,
            optionsModel.copy(context),
            eventsModel.copy(context),
            modifiers
        ).apply {
            // The copy runs initialize with true before it is returned.
            initialize(context, true)
        }
    }

    /**
     * Applies an edit by building a new instance with the same uid, so the widget keeps its
     * identity while its arguments, options and events are reduced against the action.
     */
    override fun reduce(context: ProjectContext, action: EditAction) = copy(
        uid,
        reduceWidgetArgModels(context, action, spec),
        optionsModel.reduce(context, action),
        eventsModel.reduce(context, action),
        modifiers
    )

    /**
     * The form context turns the stored events and options into live handlers and options, and
     * Slider::create builds the widget from them.
     */
    override fun createForm(context: FormContext): WidgetCreator<Slider> {

        val eventHandlers = createEventHandlers(context)
        val options = createOptions(context)

        return WidgetCreator(
            Slider::create,
            createWidgetArgForms(context),
            eventHandlers,
            options
        )
    }
}
