/*
 * Holds the serializable state of a spinner widget (argument models, option models and event
 * handler models) and turns it into a runtime widget creator. New instances come from the
 * companion's create, which fills args from the spec's first signature, adds text styling defaults
 * on top of the common widget options, and sets up selection events. copy builds a deep copy under
 * a new uid and initializes it as a copy. reduce passes an edit action to every child model and
 * keeps the uid. createForm turns the current models into forms for a Spinner.
 */
package com.miviza.extension.widget.model

import com.miviza.api.action.EditAction
import com.miviza.extension.widget.flx.type.TextAlignment
import com.miviza.extension.widget.flx.type.WidgetGravity
import com.miviza.extension.widget.flx.widget.Spinner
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
 * The SerializedName values are the keys Gson writes and reads, so changing one stops stored
 * projects from loading that field, while renaming the Kotlin property does not.
 */
data class SpinnerModel constructor(

    @SerializedName(value = "uid")
    override val uid: Int,

    @SerializedName(value = "widgets")
    val argModels: List<@JvmSuppressWildcards ArgModel>,

    @SerializedName(value = "options")
    val optionsModel: WidgetOptionsModel,

    @SerializedName(value = "events")
    val eventsModel: EventsModel,

    @SerializedName(value = "mod")
    override var modifiers: Short = DEFAULT_MODIFIERS

) : WidgetModel<Spinner>(uid, modifiers) {

    /**
     * Always returns the companion's single spec, so every spinner instance shares it and reduce
     * uses it to rebuild args.
     */
    override val widgetSpec: WidgetSpec get() = spec

    override val widgetEventsModel: EventsModel get() = eventsModel

    override val widgetOptionsModel: WidgetOptionsModel get() = optionsModel

    override val widgetArgModels: List<ArgModel> get() = argModels

    /**
     * Each argument, option and event model is copied through the context, and the result gets
     * context.nextUid, so the copy never shares a uid or child instances with this model.
     */
    override fun copy(context: ProjectContext): SpinnerModel {

        val args = mutableListOf<ArgModel>()

        argModels.forEach {
            args.add(it.copy(context))
        }

        // The data class's generated copy carries modifiers over unchanged; only the four named
        // properties are replaced.
        val copy = copy(
            uid = context.nextUid,
            argModels = args,
            optionsModel = optionsModel.copy(context),
            eventsModel = eventsModel.copy(context)
        )
        // Runs on the finished copy, after all child copies exist, with the flag marking it as a
        // copy rather than a fresh model.
        copy.initialize(context, isCopyInitialization = true)

        return copy
    }

    /**
     * Keeps uid and modifiers and returns a new instance whose child models each reduce the
     * action; unlike copy, it does not call initialize.
     */
    override fun reduce(context: ProjectContext, action: EditAction): SpinnerModel {

        return copy(
            argModels = reduceWidgetArgModels(context, action, spec),
            optionsModel = optionsModel.reduce(context, action),
            eventsModel = eventsModel.reduce(context, action)
        )
    }

    /**
     * Event and option forms are built first, then argument forms, and Spinner.Companion::create
     * is passed as the factory the creator will call.
     */
    override fun createForm(context: FormContext): WidgetCreator<Spinner> {

        val eventHandlerForms = createEventHandlers(context)
        val options = createOptions(context)

        return WidgetCreator(
            Spinner.Companion::create,
            createWidgetArgForms(context),
            eventHandlerForms,
            options
        )
    }

    override val widgetName: String get() = "Spinner"

    companion object {

        val spec: WidgetSpec = WidgetSpec.SPINNER

        /**
         * Starts from the common widget defaults, then sets five text keys, each stored under the
         * same name it is given: black text, 16f size, centered gravity and centered alignment.
         */
        private fun createOptionsModel(context: ProjectContext): WidgetOptionsModel {

            val options = createDefaultWidgetOptionValueModels(context)

            options["textColor"] = OptionValueModel.create(
                context, "textColor", CoreType.COLOR,
                ColorModel.create(context, Color.black)
            )
            options["fontStyle"] = OptionValueModel.create(
                context, "fontStyle", WidgetType.FONT_STYLE,
                FontStyleModel.create(context)
            )
            options["textSize"] = OptionValueModel.create(
                context, "textSize", CoreType.FLOAT,
                FloatModel.create(context, 16.0f)
            )
            // The option is typed CoreType.INT, so the gravity's value is turned into an Int
            // before storing.
            options["contentGravity"] = OptionValueModel.create(
                context, "contentGravity", CoreType.INT,
                WidgetGravityModel.create(context, WidgetGravity.CENTER.value.toInt())
            )
            options["textAlignment"] = OptionValueModel.create(
                context, "textAlignment", WidgetType.TEXT_ALIGNMENT,
                TextAlignmentModel.create(context, TextAlignment.CENTER)
            )

            return WidgetOptionsModel.create(context, options)
        }

        /**
         * Takes the handlers built for "onItemSelected", keys them by handler name and then drops
         * "onClick", so a spinner exposes no click event.
         */
        private fun createEventsModel(context: ProjectContext): EventsModel {

            val eventHandlerModels = mutableMapOf<String, EventHandlerModel>()

            // Create an EventHandlerModel for 'onItemSelected' Spinner event
            val handlers = createEventHandlerModels(context, "onItemSelected")

            // Re-keys by each handler's own name, so if two share a name the later one wins.
            handlers.values.forEach {
                eventHandlerModels[it.name] = it
            }

            // Remove the 'onClick' handler
            eventHandlerModels.remove("onClick")

            return EventsModel.create(context, eventHandlerModels)
        }

        fun create(context: ProjectContext): SpinnerModel {

            // Always uses the first signature; an empty signatureSpecs list would throw here.
            val signature = spec.signatureSpecs[0]
            val argModels = createArgModels(context, spec, signature)
            val optionsModel = createOptionsModel(context)
            val eventsModel = createEventsModel(context)

            return create(context, argModels, optionsModel, eventsModel)
        }

        /**
         * Wraps already-built child models with a fresh uid and default modifiers, and does not
         * call initialize.
         */
        fun create(
            context: ProjectContext,
            argModels: List<ArgModel>,
            optionsModel: WidgetOptionsModel,
            eventsModel: EventsModel
        ): SpinnerModel {

            return SpinnerModel(
                uid = context.nextUid,
                argModels = argModels,
                optionsModel = optionsModel,
                eventsModel = eventsModel
            )
        }
    }
}
