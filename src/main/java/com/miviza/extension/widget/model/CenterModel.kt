/*
 * Describes a centering layout widget as immutable project data that is serialized with Gson and
 * turned into a runtime widget. The companion's create builds a fresh instance from the container
 * spec, default options and default events. copy(context) makes a deep clone with a new uid.
 * reduce applies an edit action to the argument, options and events and returns a new instance.
 * createForm converts the current data into a WidgetCreator, which builds the Center widget.
 */
package com.miviza.extension.widget.model

import com.miviza.api.action.EditAction
import com.miviza.extension.widget.flx.type.WidgetSize
import com.miviza.extension.widget.flx.type.WidgetSizeModifier
import com.miviza.extension.widget.flx.widget.Center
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
 * Exposed through widgetName, so every instance of this model reports the same widget name.
 */
private const val NAME = "Center"

data class CenterModel(
    @SerializedName("uid")
    override val uid: Int,
    @SerializedName("widget")
    val argModel: ArgModel,
    @SerializedName("options")
    val optionsModel: WidgetOptionsModel,
    @SerializedName("events")
    val eventsModel: EventsModel,

    @SerializedName("mod")
    override var modifiers: Short = DEFAULT_MODIFIERS
) : LayoutModel<Center>(uid, modifiers) {

    override val widgetSpec get() = spec

    /**
     * The one child argument is wrapped in a one-element list so that shared list-based helpers
     * such as createWidgetArgForms and reduceWidgetArgModels can handle it the same way as
     * multi-argument widgets.
     */
    override val widgetArgModels: List<ArgModel> get() {
        return listOf(argModel)
    }

    override val widgetEventsModel: EventsModel get() {
        return eventsModel
    }

    override val widgetOptionsModel: WidgetOptionsModel get() {
        return optionsModel
    }

    override val widgetName get() = NAME

    /**
     * Makes a deep clone: it takes a fresh uid from the context and copies every child model
     * through its own copy(context). The modifiers are carried over unchanged. The named-argument
     * call inside resolves to the generated data-class copy, not to this override.
     */
    override fun copy(context: ProjectContext): CenterModel {
        val copy = copy(
            uid = context.nextUid,
            argModel = argModel.copy(context),
            optionsModel = optionsModel.copy(context),
            eventsModel = eventsModel.copy(context)
        )

        // This runs on the new instance only after all child models exist; the receiver is left
        // untouched.
        copy.initialize(context, true)

        return copy
    }

    override fun createForm(context: FormContext): WidgetCreator<Center> {
        val eventHandlers = createEventHandlers(context)
        val widgetOptions = createOptions(context)

        return WidgetCreator(
            Center.Companion::create,
            createWidgetArgForms(context),
            eventHandlers = eventHandlers,
            options = widgetOptions
        )
    }

    /**
     * The uid and modifiers are kept. Only the first reduced argument is stored, so the reduced
     * list must hold at least one element, or indexing it throws.
     */
    override fun reduce(context: ProjectContext, action: EditAction): CenterModel {
        val argModels = reduceWidgetArgModels(context, action, spec)
        val optionsModel = optionsModel.reduce(context, action)
        val eventsModel = eventsModel.reduce(context, action)

        return copy(argModel = argModels[0], optionsModel = optionsModel, eventsModel = eventsModel)
    }

    companion object {

        /**
         * The container spec drives argument creation in create and argument reduction in reduce.
         */
        val spec = WidgetSpec.CONTAINER

        /**
         * The defaults are written in order. Border colour is transparent and border width is 2,
         * then the layout defaults, then size.
         */
        private fun createOptionsModel(projectContext: ProjectContext): WidgetOptionsModel {
            val optionValues = createDefaultWidgetOptionValueModels(projectContext)

            optionValues["borderColor"] = OptionValueModel.create(
                projectContext,
                "borderColor",
                CoreType.COLOR,
                ColorModel.create(projectContext, Color.transparent)
            )

            optionValues["borderWidth"] = OptionValueModel.create(
                projectContext,
                "borderWidth",
                CoreType.INT,
                IntModel.create(projectContext, 2)
            )

            // The layout defaults are written into the same map after the border entries, so a
            // layout default with the same key replaces the border value set above.
            createDefaultLayoutOptionValueModels(projectContext, optionValues)

            // Size is written last, so it wins over any size entry added by the layout defaults.
            // Width matches the parent and the other size fields keep WidgetSize's defaults.
            optionValues["size"] = OptionValueModel.create(
                projectContext,
                "size",
                WidgetType.WIDGET_SIZE,
                WidgetSizeModel.create(
                    projectContext,
                    WidgetSize(
                        widthModifier = WidgetSizeModifier.MATCH_PARENT
                    )
                )
            )

            return WidgetOptionsModel.create(projectContext, optionValues)
        }

        private fun createEventsModel(projectContext: ProjectContext): EventsModel {
            val eventHandlerModels = createEventHandlerModels(projectContext)

            return EventsModel.create(projectContext, eventHandlerModels)
        }

        /**
         * Uses only the first signature of the container spec and keeps its first argument model.
         * An empty signature or argument list would throw here.
         */
        fun create(context: ProjectContext): CenterModel {
            val signatureSpec = spec.signatureSpecs[0]
            val argModels = createArgModels(context, spec, signatureSpec)
            val widgetOptionsModel = createOptionsModel(context)
            val eventsModel = createEventsModel(context)

            return CenterModel(
                uid = context.nextUid,
                argModel = argModels[0],
                optionsModel = widgetOptionsModel,
                eventsModel = eventsModel
            )
        }
    }
}
