/*
 * Holds the editable, serializable description of a Column widget: its child argument models
 * (serialized as "widgets"), its option values and its event handlers. `create` in the companion
 * builds a default instance with a fresh uid and default options. `copy(context)` clones the whole
 * tree with new uids and then initializes the clone. `reduce` turns an `EditAction` into a new
 * immutable instance, and `createForm` turns the model into a `WidgetCreator` that builds the
 * widget through `Column::create`.
 */
package com.miviza.extension.widget.model

import com.miviza.api.action.EditAction
import com.miviza.extension.widget.flx.type.WidgetSize
import com.miviza.extension.widget.flx.type.WidgetSizeModifier
import com.miviza.extension.widget.flx.widget.Column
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

@Suppress("unused")
data class ColumnModel(
    @SerializedName("uid")
    override val uid: Int,
    @SerializedName("widgets")
    val argModels: List<ArgModel>,
    @SerializedName("options")
    val optionsModel: WidgetOptionsModel,
    @SerializedName("events")
    val eventsModel: EventsModel,
    @SerializedName("mod")
    override var modifiers: Short = 0b1111_1110
) : LayoutModel<Column>(uid, modifiers) {

    override val widgetSpec get() = spec

    /**
     * The list is passed through as is, so the shared base logic sees every child argument model
     * in order.
     */
    override val widgetArgModels get() = argModels

    override val widgetEventsModel get() = eventsModel

    override val widgetOptionsModel get() = optionsModel

    override fun copy(context: ProjectContext): ColumnModel {
        // This calls the data-class `copy` with named arguments, not this override. The uid comes
        // from `context.nextUid`, and every nested model is copied through the same context so
        // that it can receive its own ids too.
        val clonedModel = copy(
            uid = context.nextUid,
            argModels = argModels.map { it.copy(context) },
            optionsModel = optionsModel.copy(context),
            eventsModel = eventsModel.copy(context)
        )

        // Initialization runs on the finished clone rather than on this instance, after all the
        // nested copies exist.
        clonedModel.initialize(context, true)

        return clonedModel
    }

    override fun createForm(context: FormContext): WidgetCreator<Column> {
        val eventHandlers = createEventHandlers(context)
        val options = createOptions(context)
        // The event handlers and options are built before the creator is constructed, and the
        // argument forms are built inline in the constructor call.
        return WidgetCreator<Column>(
            Column::create,
            createWidgetArgForms(context),
            eventHandlers,
            options,
        )
    }

    /**
     * Only the argument, option and event models are replaced, so `uid` and `modifiers` carry over
     * unchanged into the reduced instance.
     */
    override fun reduce(
        context: ProjectContext,
        action: EditAction,
    ) = copy(
        argModels = reduceWidgetArgModels(context, action, spec),
        optionsModel = optionsModel.reduce(context, action),
        eventsModel = eventsModel.reduce(context, action),
    )

    override val widgetName get() = "Column"

    companion object {

        /**
         * One spec is shared by all instances. It feeds argument reduction, and `create` reads its
         * first signature spec.
         */
        val spec = WidgetSpec.COLUMN

        private fun createOptionsModel(context: ProjectContext): WidgetOptionsModel {
            val valueModels = createDefaultWidgetOptionValueModels(context).apply {
                // The layout defaults go into the same collection as the widget defaults, before
                // the border and size entries are added.
                createDefaultLayoutOptionValueModels(context, this)
                // The border is transparent by default, so the width of 2 stays invisible until a
                // colour is set.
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
                // The default size is two value/modifier pairs, each 0 with `MATCH_PARENT`.
                put(
                    "size",
                    OptionValueModel.create(
                        context,
                        "size",
                        WidgetType.WIDGET_SIZE,
                        WidgetSizeModel.create(
                            context,
                            WidgetSize(
                                0,
                                WidgetSizeModifier.MATCH_PARENT,
                                0,
                                WidgetSizeModifier.MATCH_PARENT
                            )
                        )
                    )
                )
            }

            return WidgetOptionsModel.create(context, valueModels)
        }

        private fun createEventsModel(
            context: ProjectContext,
        ) = EventsModel.create(
            context,
            createEventHandlerModels(context)
        )

        fun create(context: ProjectContext): ColumnModel {
            // The initial argument models are built from the first signature spec of
            // `WidgetSpec.COLUMN`.
            val argInitializerSpec = spec.signatureSpecs[0]

            return ColumnModel(
                context.nextUid,
                createArgModels(context, spec, argInitializerSpec),
                createOptionsModel(context),
                createEventsModel(context),
            )
        }
    }
}
