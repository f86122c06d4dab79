/*
 * Describes a bottom sheet widget in the project model as an immutable record of its argument,
 * option and event models plus modifier bits, saved under Gson field names. The companion builds a
 * default instance from WidgetSpec.BOTTOM_SHEET. copy(context) clones it under a fresh uid, and
 * reduce folds an edit action into each child group. validate gathers the children's results into
 * one status, and createForm turns the model into a WidgetCreator whose factory builds the runtime
 * BottomSheet.
 */
package com.miviza.extension.widget.model

import com.miviza.api.action.EditAction
import com.miviza.api.project.error.ValidationResult
import com.miviza.extension.widget.flx.widget.BottomSheet
import com.miviza.extension.widget.flx.widget.WidgetCreator
import com.miviza.extension.widget.flx.widget.WidgetSpec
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
 * Serialized keys differ from property names: argModels is stored as widgets, optionsModel as
 * options, eventsModel as events and modifiers as mod.
 */
data class BottomSheetModel(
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
) : LayoutModel<BottomSheet>(uid, modifiers) {

    override val widgetSpec: WidgetSpec
        get() = spec

    override val widgetArgModels: List<ArgModel>
        get() = argModels

    override val widgetEventsModel: EventsModel
        get() = eventsModel

    override val widgetOptionsModel: WidgetOptionsModel
        get() = optionsModel

    override fun copy(context: ProjectContext): BottomSheetModel {
        // Positional arguments follow the constructor order uid, argModels, optionsModel,
        // eventsModel. modifiers is not passed, so the clone keeps this model's modifier bits
        // while each child is copied through the same context.
        return copy(
            context.nextUid,
            argModels.map { modelModel -> modelModel.copy(context) },
            optionsModel.copy(context),
            eventsModel.copy(context)
        ).also {
            // Initialization runs on the finished clone, after every child copy exists.
            it.initialize(context, true)
        }
    }

    override fun createForm(context: FormContext): WidgetCreator<BottomSheet> {
        val eventHandlers = createEventHandlers(context)
        val options = createOptions(context)
        return WidgetCreator(
            factory = BottomSheet.Companion::create,
            argForms = createWidgetArgForms(context),
            eventHandlers = eventHandlers,
            options = options
        )
    }

    override fun reduce(context: ProjectContext, action: EditAction): BottomSheetModel {
        // uid and modifiers carry over unchanged, so a reduced model keeps its identity. Only the
        // three child groups are replaced by their reduced forms.
        return this.copy(
            argModels = reduceWidgetArgModels(context, action, spec),
            optionsModel = optionsModel.reduce(context, action),
            eventsModel = eventsModel.reduce(context, action)
        )
    }

    override fun validate(context: FormContext): ValidationResult {
        resetValidationStatus()
        // The flags are set on the caller's context, so they stay set after validate returns. When
        // projectContext is null, only isScreenProgram changes.
        context.also {
            it.isScreenProgram = true
            it.projectContext?.isScreenProject = true
        }
        // Results are added in order: one per arg model, then options, then events. The returned
        // value is the same validationStatus object.
        argModels.forEach { argModel ->
            validationStatus.add(argModel.validate(context))
        }
        validationStatus.add(optionsModel.validate(context))
        validationStatus.add(eventsModel.validate(context))
        return validationStatus
    }

    override val widgetName: String get() = "BottomSheet"

    companion object {
        val spec: WidgetSpec = WidgetSpec.BOTTOM_SHEET

        private fun createOptionsModel(context: ProjectContext): WidgetOptionsModel =
            with(createDefaultWidgetOptionValueModels(context, Color.white, 0)) {
                createDefaultLayoutOptionValueModels(context, this)

                this["borderColor"] = OptionValueModel.create(
                    context,
                    "borderColor",
                    CoreType.COLOR,
                    ColorModel.create(context, Color.transparent)
                )

                this["borderWidth"] = OptionValueModel.create(
                    context,
                    "borderWidth",
                    CoreType.INT,
                    IntModel.create(context, 2)
                )

                // These removals come after both default helpers, so the keys are dropped
                // whichever helper added them.
                remove("enabled")
                remove("layoutGravity")
                remove("size")

                WidgetOptionsModel.create(context, this)
            }

        private fun createEventsModel(context: ProjectContext): EventsModel {
            val eventHandlerModels: MutableMap<String, EventHandlerModel> = mutableMapOf()

            val eventsDefined = arrayOf(
                "onDismiss"
            )

            // Entries are re-keyed by each handler's own name. If two handlers share a name, the
            // later one overwrites the earlier.
            createEventHandlerModels(context, *eventsDefined).forEach { (_, eventHandlerModel) ->
                eventHandlerModels[eventHandlerModel.name] = eventHandlerModel
            }

            return EventsModel.create(context, eventHandlerModels)
        }

        fun create(context: ProjectContext): BottomSheetModel {
            // Takes the first signature of the spec, so the spec must offer at least one.
            val signature = spec.signatureSpecs[0]
            val argModels = createArgModels(context, spec, signature)
            val optionsModel = createOptionsModel(context)
            val eventsModel = createEventsModel(context)

            return BottomSheetModel(
                uid = context.nextUid,
                argModels = argModels,
                optionsModel = optionsModel,
                eventsModel = eventsModel
            )
        }
    }
}
