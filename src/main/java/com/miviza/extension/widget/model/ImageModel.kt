/*
 * Describes an Image widget in the project model as three child models: one image argument, a
 * widget options model and an events model. copy and reduce rebuild all three. createForm turns
 * them into a WidgetCreator that uses Image.create as its factory. The companion builds a fresh
 * model from the first signature of WidgetSpec.IMAGE, with default options plus border settings
 * and the default event handlers.
 */
package com.miviza.extension.widget.model

import com.miviza.api.action.EditAction
import com.miviza.extension.widget.flx.type.WidgetOptions
import com.miviza.extension.widget.flx.widget.Image
import com.miviza.extension.widget.flx.widget.WidgetCreator
import com.miviza.extension.widget.flx.widget.WidgetSpec
import com.miviza.extension.widget.flx.widget.event.EventHandler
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

data class ImageModel(
    @SerializedName("uid")
    override val uid: Int,
    @SerializedName("widgets")
    val imageArgModel: ArgModel,
    @SerializedName("options")
    val optionsModel: WidgetOptionsModel,
    @SerializedName("events")
    val eventsModel: EventsModel,
    @SerializedName("mod")
    override var modifiers: Short = DEFAULT_MODIFIERS
) : WidgetModel<Image>(uid, modifiers) {

    override val widgetSpec: WidgetSpec get() {
        return spec
    }

    override val widgetEventsModel: EventsModel get() {
        return eventsModel
    }

    override val widgetOptionsModel: WidgetOptionsModel get() {
        return optionsModel
    }

    /**
     * A single-element list; reduce reads its reduced counterpart back at index 0.
     */
    override val widgetArgModels: List<ArgModel> get() {
        return listOf(imageArgModel)
    }

    /**
     * Each child goes through its own copy(context) rather than being reused, and initialize runs
     * on the new model with true before it is returned.
     */
    override fun copy(context: ProjectContext): ImageModel {
        return copy(
            uid = context.nextUid,
            imageArgModel = imageArgModel.copy(context),
            optionsModel = optionsModel.copy(context),
            eventsModel = eventsModel.copy(context)
        ).also {
            it.initialize(context, true)
        }
    }

    /**
     * The uid is kept. The argument list is reduced against spec through the shared widget helper,
     * while options and events reduce themselves. A new ImageModel is therefore returned even when
     * the action targets none of them.
     */
    override fun reduce(context: ProjectContext, action: EditAction): ImageModel {
        val widgetArgModels = reduceWidgetArgModels(context, action, spec)

        return copy(
            imageArgModel = widgetArgModels[0],
            optionsModel = optionsModel.reduce(context, action),
            eventsModel = eventsModel.reduce(context, action)
        )
    }

    /**
     * Event handlers, options and argument forms are each built from the same FormContext and
     * handed to the creator together with the factory reference.
     */
    override fun createForm(context: FormContext): WidgetCreator<Image> {
        val eventHandlers: Map<String, EventHandler> = createEventHandlers(context)
        val options: WidgetOptions = createOptions(context)

        return WidgetCreator(
            factory = Image.Companion::create,
            argForms = createWidgetArgForms(context),
            eventHandlers = eventHandlers,
            options = options
        )
    }

    override val widgetName: String get() {
        return "Image"
    }

    companion object {

        val spec = WidgetSpec.IMAGE

        /**
         * Starts from the default widget options with padding 0, then adds a transparent
         * borderColor and a borderWidth of 1; assigning by key replaces any default entry with the
         * same name.
         */
        private fun createOptionsModel(context: ProjectContext): WidgetOptionsModel {
            val optionValueModels = createDefaultWidgetOptionValueModels(context, padding = 0)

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
                IntModel.create(context, 1)
            )

            return WidgetOptionsModel.create(context, optionValueModels)
        }

        private fun createEventsModel(context: ProjectContext): EventsModel {
            val eventModels = createEventHandlerModels(context)
            return EventsModel.create(context, eventModels)
        }

        /**
         * Only the first signature of the spec is used, and its first argument model becomes the
         * image argument. All child models are created before the ImageModel itself takes
         * context.nextUid in the overload below.
         */
        fun create(context: ProjectContext): ImageModel {

            val signature = spec.signatureSpecs[0]
            val argModels = createArgModels(context, spec, signature)
            val optionsModel = createOptionsModel(context)
            val eventsModel = createEventsModel(context)

            return create(
                context,
                argModels[0],
                optionsModel,
                eventsModel
            )
        }

        fun create(
            context: ProjectContext,
            imageArgModel: ArgModel,
            optionsModel: WidgetOptionsModel,
            eventsModel: EventsModel
        ): ImageModel {
            return ImageModel(
                context.nextUid,
                imageArgModel,
                optionsModel,
                eventsModel
            )
        }
    }
}
