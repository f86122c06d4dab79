/*
 * Models a radio-group layout widget as its argument models, option values, event handlers and a
 * modifier bitfield, stored by Gson under short keys. The companion's create builds a new model
 * with default options and events. copy deep-copies every part under fresh uids, while reduce
 * folds an EditAction into each part and keeps the uid. createForm turns the model into a
 * WidgetCreator from argument forms, event handlers and options.
 */
package com.miviza.extension.widget.model

import com.miviza.api.action.EditAction
import com.miviza.extension.widget.flx.widget.RadioGroup
import com.miviza.extension.widget.flx.widget.WidgetCreator
import com.miviza.extension.widget.flx.widget.WidgetSpec
import com.miviza.model.program.ArgModel
import com.miviza.model.program.BooleanModel
import com.miviza.model.program.ColorModel
import com.miviza.model.program.FormContext
import com.miviza.model.program.IntModel
import com.miviza.model.program.OptionValueModel
import com.miviza.model.program.project.ProjectContext
import com.google.gson.annotations.SerializedName
import org.pritalor.flx.core.FunctionFormSpec
import org.pritalor.flx.core.type.Color
import org.pritalor.flx.core.type.CoreType
import com.miviza.model.program.ModelModifier.Companion.DEFAULT_MODIFIERS

/**
 * A [WidgetModel] for [RadioGroup].
 *
 * @property argModels A [List] of [ArgModel]s.
 * @property optionsModel The [WidgetOptionsModel] of this [RadioGroupModel].
 * @property eventsModel The [EventsModel] of this [RadioGroupModel].
 */
data class RadioGroupModel(
    @SerializedName("uid") override val uid: Int,
    @SerializedName("widgets") val argModels: List<ArgModel>,
    @SerializedName("options") val optionsModel: WidgetOptionsModel,
    @SerializedName("events") val eventsModel: EventsModel,
    @SerializedName("mod") override var modifiers: Short = DEFAULT_MODIFIERS
) : LayoutModel<RadioGroup>(uid, modifiers) {

    /**
     * These overrides hand the constructor's properties and the shared companion spec to the
     * LayoutModel base under the names it declares.
     */
    override val widgetSpec: WidgetSpec
        get() = spec

    override val widgetArgModels: List<ArgModel>
        get() = argModels

    override val widgetEventsModel: EventsModel
        get() = eventsModel

    override val widgetOptionsModel: WidgetOptionsModel
        get() = optionsModel

    /**
     * The generated data-class copy would keep the uid and share the child models, so this one
     * copies each argument, the options and the events through the context and takes a new uid.
     */
    override fun copy(context: ProjectContext): RadioGroupModel {

        val copyOfArgs = mutableListOf<ArgModel>()

        for (argModel in argModels) {
            copyOfArgs.add(argModel.copy(context))
        }

        // Named arguments are evaluated in the order written, so the uid is taken before the
        // options and events copies are made; modifiers carry over unchanged.
        val result = copy(
            uid = context.getNextUid(),
            argModels = copyOfArgs,
            optionsModel = optionsModel.copy(context),
            eventsModel = eventsModel.copy(context)
        )

        // The new model is initialized against the context before it is returned.
        result.initialize(context, true)

        return result
    }

    /**
     * Event handlers and options are built before the argument forms; RadioGroup.Companion::create
     * is passed as a function reference for WidgetCreator to use.
     */
    override fun createForm(context: FormContext): WidgetCreator<RadioGroup> {

        val eventHandlers = createEventHandlers(context)
        val options = createOptions(context)

        return WidgetCreator(
            RadioGroup.Companion::create,
            createWidgetArgForms(context),
            eventHandlers,
            options
        )
    }

    /**
     * Returns a new model built from the reduced parts; the generated copy keeps uid and
     * modifiers, and this instance's fields are not reassigned.
     */
    override fun reduce(context: ProjectContext, action: EditAction): RadioGroupModel {
        return copy(
            argModels = reduceWidgetArgModels(context, action, spec),
            optionsModel = optionsModel.reduce(context, action),
            eventsModel = eventsModel.reduce(context, action)
        )
    }

    override val widgetName: String get() = "RadioGroup"

    companion object {

        val spec: WidgetSpec = WidgetSpec.RADIO_GROUP

        private fun createOptionsModel(context: ProjectContext): WidgetOptionsModel {

            val optionValueModels = createDefaultWidgetOptionValueModels(context)

            // Border defaults, a transparent colour and width 2, go on top of the common widget
            // defaults.
            optionValueModels["borderColor"] = OptionValueModel.create(
                context,
                "borderColor",
                CoreType.COLOR,
                ColorModel.create(context, Color.transparent)
            )

            optionValueModels["borderWidth"] = OptionValueModel.create(
                context,
                "borderWidth",
                CoreType.INT,
                IntModel.create(context, 2)
            )

            createDefaultLayoutOptionValueModels(context, optionValueModels)

            // Set after the layout defaults, so it replaces any earlier entry under this key; a
            // new radio group starts vertical.
            optionValueModels["vertical"] = OptionValueModel.create(
                context,
                "vertical",
                CoreType.BOOLEAN,
                BooleanModel.create(context, true)
            )

            return WidgetOptionsModel.create(context, optionValueModels)
        }

        private fun createEventsModel(context: ProjectContext): EventsModel {
            return EventsModel.create(context, createEventHandlerModels(context))
        }

        fun create(context: ProjectContext): RadioGroupModel {

            // Only the first signature shapes the argument models, and the cast throws at runtime
            // if the spec is not a FunctionFormSpec.
            val signatureSpec = spec.signatureSpecs[0]

            val argModels = createArgModels(
                context,
                spec as FunctionFormSpec,
                signatureSpec
            )

            // The uid is taken only after the options and events models have taken theirs
            val optionsModel = createOptionsModel(context)
            val eventsModel = createEventsModel(context)

            // modifiers is left at DEFAULT_MODIFIERS.
            return RadioGroupModel(
                uid = context.getNextUid(),
                argModels = argModels,
                optionsModel = optionsModel,
                eventsModel = eventsModel
            )
        }
    }
}
