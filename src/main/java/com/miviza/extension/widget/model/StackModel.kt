/*
 * Holds the serializable state of a stack layout (arguments, options and events) and builds a
 * runtime widget creator from it. The companion's create fills args from the spec's first
 * signature, sets border and full-size defaults, applies the shared layout defaults, and keeps the
 * default event handlers. copy deep-copies all child models under a new uid and initializes the
 * result as a copy. reduce hands an edit action to each child model and keeps uid and modifiers.
 * createForm passes Stack.Companion::create as the factory.
 */
package com.miviza.extension.widget.model

import com.miviza.api.action.EditAction
import com.miviza.extension.widget.flx.type.WidgetSize
import com.miviza.extension.widget.flx.type.WidgetSizeModifier
import com.miviza.extension.widget.flx.widget.Stack
import com.miviza.extension.widget.flx.widget.WidgetCreator
import com.miviza.extension.widget.flx.widget.WidgetSpec
import com.miviza.extension.widget.flx.widget.WidgetType
import com.miviza.model.program.ArgModel
import com.miviza.model.program.ColorModel
import com.miviza.model.program.FormContext
import com.miviza.model.program.IntModel
import com.miviza.model.program.OptionValueModel
import com.miviza.model.program.project.ProjectContext
import com.google.gson.annotations.SerializedName
import org.pritalor.flx.core.type.Color
import org.pritalor.flx.core.type.CoreType
import com.miviza.model.program.ModelModifier.Companion.DEFAULT_MODIFIERS

/**
 * Gson uses these SerializedName keys, so they must stay stable for saved projects to load.
 */
data class StackModel constructor(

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

) : LayoutModel<Stack>(uid, modifiers) {

    override val widgetSpec: WidgetSpec get() = spec

    override val widgetArgModels: List<ArgModel> get() = argModels

    override val widgetEventsModel: EventsModel get() = eventsModel

    override val widgetOptionsModel: WidgetOptionsModel get() = optionsModel

    /**
     * Every child model is copied through the context and the copy takes context.nextUid, so
     * nothing is shared with the source model.
     */
    override fun copy(context: ProjectContext): StackModel {

        val args = mutableListOf<ArgModel>()

        argModels.forEach {
            args.add(it.copy(context))
        }

        val copy = copy(
            uid = context.nextUid,
            argModels = args,
            optionsModel = optionsModel.copy(context),
            eventsModel = eventsModel.copy(context)
        )
        // Initialization comes after the child copies are in place, flagged as a copy
        // initialization.
        copy.initialize(context, isCopyInitialization = true)

        return copy
    }

    /**
     * Event and option forms are built before argument forms, then all of them are handed to the
     * creator with the Stack factory.
     */
    override fun createForm(context: FormContext): WidgetCreator<Stack> {

        val eventHandlerForms = createEventHandlers(context)
        val options = createOptions(context)

        return WidgetCreator(
            Stack.Companion::create,
            createWidgetArgForms(context),
            eventHandlerForms,
            options
        )
    }

    /**
     * Returns a new instance with reduced args, options and events; uid and modifiers are kept and
     * initialize is not called.
     */
    override fun reduce(context: ProjectContext, action: EditAction): StackModel {

        return copy(
            argModels = reduceWidgetArgModels(context, action, spec),
            optionsModel = optionsModel.reduce(context, action),
            eventsModel = eventsModel.reduce(context, action)
        )
    }

    override val widgetName: String get() = "Stack"

    companion object {

        val spec: WidgetSpec = WidgetSpec.STACK

        /**
         * Adds border and size options to the common widget defaults: transparent border, width 2,
         * and a size that matches the parent in both directions.
         */
        private fun createOptionsModel(context: ProjectContext): WidgetOptionsModel {

            val options = createDefaultWidgetOptionValueModels(context)

            options["borderColor"] = OptionValueModel.create(
                context, "borderColor", CoreType.COLOR,
                ColorModel.create(context, Color.transparent)
            )
            options["borderWidth"] = OptionValueModel.create(
                context, "borderWidth", CoreType.INT,
                IntModel.create(context, 2)
            )
            options["size"] = OptionValueModel.create(
                context, "size", WidgetType.WIDGET_SIZE,
                WidgetSizeModel.create(
                    context, WidgetSize(
                        widthModifier = WidgetSizeModifier.MATCH_PARENT,
                        heightModifier = WidgetSizeModifier.MATCH_PARENT
                    )
                )
            )

            // Runs last on the same map, so any key it writes replaces a value set above.
            createDefaultLayoutOptionValueModels(context, options)

            return WidgetOptionsModel.create(context, options)
        }

        /**
         * Keeps the default handlers as built, with none removed.
         */
        private fun createEventsModel(context: ProjectContext): EventsModel {

            // Create the default event handler models
            val eventHandlerModels = createEventHandlerModels(context)

            return EventsModel.create(context, eventHandlerModels)
        }

        fun create(context: ProjectContext): StackModel {

            // Uses the spec's first signature; this throws if signatureSpecs is empty.
            val signature = spec.signatureSpecs[0]
            val argModels = createArgModels(context, spec, signature)
            val optionsModel = createOptionsModel(context)
            val eventsModel = createEventsModel(context)

            // The uid is taken only after all child models have been built, and modifiers take
            // their default.
            return StackModel(
                uid = context.nextUid,
                argModels = argModels,
                optionsModel = optionsModel,
                eventsModel = eventsModel
            )
        }
    }
}
