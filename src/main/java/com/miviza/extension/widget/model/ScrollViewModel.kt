/*
 * Holds the saved, JSON-mapped state of a scroll view widget and turns it into a form that builds
 * the ScrollView. The companion's create builds a new model with default arguments, options and
 * events and assigns it the next uid. copy(context) gives a deep copy under a new uid, and reduce
 * applies an edit action to the arguments, options and events.
 */
package com.miviza.extension.widget.model

import com.miviza.api.action.EditAction
import com.miviza.extension.widget.flx.type.WidgetSize
import com.miviza.extension.widget.flx.type.WidgetSizeModifier
import com.miviza.extension.widget.flx.widget.ScrollView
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

data class ScrollViewModel(
    @SerializedName("uid")
    override val uid: Int,
    @SerializedName("widgets")
    val argModels: List<ArgModel>,
    @SerializedName("options")
    val optionsModel: WidgetOptionsModel,
    @SerializedName("events")
    val eventsModel: EventsModel,
    @SerializedName("mod")
    override var modifiers: Short = DEFAULT_MODIFIERS,
) : LayoutModel<ScrollView>(uid, modifiers) {

    override val widgetName: String
        get() = "ScrollView"

    /**
     * Returns the companion's spec, so every instance shares the same WidgetSpec.SCROLL_VIEW.
     */
    override val widgetSpec get() = spec
    override val widgetArgModels get() = argModels
    override val widgetOptionsModel get() = optionsModel
    override val widgetEventsModel get() = eventsModel

    override fun createForm(context: FormContext): WidgetCreator<ScrollView> {
        val eventHandlers = createEventHandlers(context)
        val options = createOptions(context)

        // The factory is passed as a function reference, so the ScrollView is built later by the
        // creator rather than here.
        return WidgetCreator(
            factory = ScrollView.Companion::create,
            argForms = createWidgetArgForms(context),
            eventHandlers = eventHandlers,
            options = options
        )
    }

    /**
     * Each child model is copied through the context and the uid is replaced with context.nextUid.
     * Modifiers are not passed, so they carry over unchanged. initialize then runs on the new
     * instance with isCopyInitialization set.
     */
    override fun copy(context: ProjectContext): ScrollViewModel =
        copy(
            argModels = argModels.map { it.copy(context) },
            uid = context.nextUid,
            optionsModel = optionsModel.copy(context),
            eventsModel = eventsModel.copy(context)
        ).also {
            it.initialize(context, isCopyInitialization = true)
        }

    /**
     * Keeps uid and modifiers, so the reduced model stays the same widget. Arguments are reduced
     * against the shared spec.
     */
    override fun reduce(context: ProjectContext, action: EditAction) = copy(
        argModels = reduceWidgetArgModels(context, action, spec),
        optionsModel = optionsModel.reduce(context, action),
        eventsModel = eventsModel.reduce(context, action),
    )

    companion object {

        val spec = WidgetSpec.SCROLL_VIEW

        private fun createOptionsModel(context: ProjectContext): WidgetOptionsModel {
            val optionModels = createDefaultWidgetOptionValueModels(context)

            // Its return value is ignored, so the layout defaults reach the options only through
            // the map passed in. Entries set below with the same key replace them.
            LayoutModel.createDefaultLayoutOptionValueModels(context, optionModels)

            // A transparent color paired with a width of 2 reserves border space that stays
            // invisible until a color is chosen.
            optionModels["borderColor"] = OptionValueModel.create(
                context,
                "borderColor",
                CoreType.COLOR,
                ColorModel.create(context, Color.transparent)
            )
            optionModels["borderWidth"] = OptionValueModel.create(
                context,
                "borderWidth",
                CoreType.INT,
                IntModel.create(context, 2)
            )
            // Defaults the size to fill the parent in both width and height.
            val sizeModel = WidgetSizeModel.create(
                context, WidgetSize(
                    widthModifier = WidgetSizeModifier.MATCH_PARENT,
                    heightModifier = WidgetSizeModifier.MATCH_PARENT
                )
            )
            optionModels["size"] = OptionValueModel.create(
                context,
                "size",
                WidgetType.WIDGET_SIZE,
                sizeModel
            )

            return WidgetOptionsModel.create(context, optionModels)
        }

        private fun createEventsModel(context: ProjectContext): EventsModel =
            EventsModel.create(context, createEventHandlerModels(context))

        fun create(context: ProjectContext): ScrollViewModel {

            // Only the first signature is used, and this fails if the spec has no signatures.
            val signatureSpec = spec.signatureSpecs[0]
            val args = createArgModels(context, spec, signatureSpec)
            val optionsModel = createOptionsModel(context)
            val eventsModel = createEventsModel(context)

            // Modifiers fall back to DEFAULT_MODIFIERS.
            return ScrollViewModel(
                uid = context.nextUid,
                argModels = args,
                optionsModel = optionsModel,
                eventsModel = eventsModel
            )
        }
    }

}
