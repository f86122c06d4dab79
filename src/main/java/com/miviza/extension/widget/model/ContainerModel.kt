/*
 * Holds the editable, serializable description of a Container widget that wraps a single child
 * argument model (serialized as "widget") together with its options and events. The single
 * argument is exposed as a one-element list, so the list-based base helpers for forms and
 * reduction work on it unchanged. `create` builds a default instance, `copy(context)` clones
 * everything with new uids and then initializes the clone, and `reduce` rebuilds the instance from
 * the reduced parts. `createForm` hands everything to a `WidgetCreator` that builds the widget
 * through `Container::create`.
 */
package com.miviza.extension.widget.model

import com.miviza.api.action.EditAction
import com.miviza.extension.widget.flx.widget.Container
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

@Suppress("unused")
data class ContainerModel(
    @SerializedName("uid")
    override val uid: Int,
    @SerializedName("widget")
    val argModel: ArgModel,
    @SerializedName("options")
    val optionsModel: WidgetOptionsModel,
    @SerializedName("events")
    val eventsModel: EventsModel,
    @SerializedName("mod")
    override var modifiers: Short = 0b1111_1110
) : LayoutModel<Container>(uid, modifiers) {

    override val widgetSpec get() = spec

    /**
     * A new one-element list is built on each read, so changes made to that list never reach
     * `argModel`.
     */
    override val widgetArgModels get() = listOf(argModel)

    override val widgetEventsModel get() = eventsModel

    override val widgetOptionsModel get() = optionsModel

    override fun copy(context: ProjectContext): ContainerModel {
        // This calls the data-class `copy` with named arguments. The uid comes from
        // `context.nextUid`, and the single argument, the options and the events are each copied
        // through the same context.
        val clonedModel = copy(
            uid = context.nextUid,
            argModel = argModel.copy(context),
            optionsModel = optionsModel.copy(context),
            eventsModel = eventsModel.copy(context)
        )

        // Initialization runs on the completed clone, after its nested copies are in place, and
        // not on this instance.
        clonedModel.initialize(context, true)

        return clonedModel
    }

    override fun createForm(context: FormContext): WidgetCreator<Container> {
        val eventHandlers = createEventHandlers(context)
        val options = createOptions(context)
        return WidgetCreator<Container>(
            Container::create,
            createWidgetArgForms(context),
            eventHandlers,
            options,
        )
    }

    override fun reduce(
        context: ProjectContext,
        action: EditAction,
    ): ContainerModel {
        // The helper works on the one-element list from `widgetArgModels`, so the reduced result
        // is a list as well.
        val reducedArgModels = reduceWidgetArgModels(context, action, spec)
        val reducedOptionsModel = optionsModel.reduce(context, action)
        val reducedEventsModel = eventsModel.reduce(context, action)
        // Only the first reduced element is kept, which relies on the helper returning at least
        // one entry. `uid` and `modifiers` carry over unchanged.
        return copy(
            argModel = reducedArgModels[0],
            optionsModel = reducedOptionsModel,
            eventsModel = reducedEventsModel
        )
    }

    override val widgetName get() = "Container"


    companion object {

        val spec = WidgetSpec.CONTAINER

        private fun createOptionsModel(context: ProjectContext): WidgetOptionsModel {
            // The border entries go in first and the layout defaults are added afterwards, which
            // is the opposite order from the Column model. Unlike Column, this model adds no
            // "size" option of its own.
            val valueModels = createDefaultWidgetOptionValueModels(context).apply {
                put(
                    "borderColor",
                    OptionValueModel.create(
                        context,
                        "borderColor",
                        CoreType.COLOR,
                        ColorModel.create(context, Color.transparent)
                    )
                )
                put(
                    "borderWidth",
                    OptionValueModel.create(
                        context,
                        "borderWidth",
                        CoreType.INT,
                        IntModel.create(context, 2)
                    )
                )
                createDefaultLayoutOptionValueModels(context, this)
            }

            return WidgetOptionsModel.create(context, valueModels)
        }

        private fun createEventsModel(
            context: ProjectContext,
        ) = EventsModel.create(
            context,
            createEventHandlerModels(context)
        )

        fun create(context: ProjectContext): ContainerModel {
            // Only the first element of the created argument list becomes the container's child
            // model, and any further elements are dropped.
            val argInitializerSpec = spec.signatureSpecs[0]

            return ContainerModel(
                context.nextUid,
                createArgModels(context, spec, argInitializerSpec)[0],
                createOptionsModel(context),
                createEventsModel(context),
            )
        }
    }
}
