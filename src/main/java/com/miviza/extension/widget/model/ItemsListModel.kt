/*
 * Holds the editable, Gson-serializable model of a list layout widget: its argument models, option
 * values, event handlers and modifier flags. The companion's create builds the defaults from the
 * first signature of the list spec, a layered option map and a merged event map. Edits go through
 * reduce, which reduces the args, options and events against the action and then rewrites the
 * parameters of the item procedure. copy makes a deep copy under a new uid, and createForm turns
 * the model into a WidgetCreator that builds the list through List.create.
 */
package com.miviza.extension.widget.model

import com.miviza.api.action.EditAction
import com.miviza.extension.widget.flx.type.WidgetSize
import com.miviza.extension.widget.flx.type.WidgetSizeModifier
import com.miviza.extension.widget.flx.widget.List
import com.miviza.extension.widget.flx.widget.WidgetCreator
import com.miviza.extension.widget.flx.widget.WidgetSpec
import com.miviza.extension.widget.flx.widget.WidgetType
import com.miviza.model.program.ArgModel
import com.miviza.model.program.ColorModel
import com.miviza.model.program.FormContext
import com.miviza.model.program.IntModel
import com.miviza.model.program.OptionValueModel
import com.miviza.model.program.ProcedureCodeModel
import com.miviza.model.program.SymbolModel
import com.miviza.model.program.project.ProjectContext
import com.google.gson.annotations.SerializedName
import org.pritalor.flx.core.type.Color
import org.pritalor.flx.core.type.CoreType
import com.miviza.model.program.ModelModifier.Companion.DEFAULT_MODIFIERS

data class ItemsListModel(

    @SerializedName("uid")
    override val uid: Int,

    @SerializedName("args")
    val argModels: kotlin.collections.List<ArgModel>,

    @SerializedName("options")
    val optionsModel: WidgetOptionsModel,

    @SerializedName("events")
    val eventsModel: EventsModel,

    @SerializedName("mod")
    override var modifiers: Short = DEFAULT_MODIFIERS

) : LayoutModel<List>(uid, modifiers) {

    /**
     * Every instance reports the shared companion spec, the same spec that reduce passes to
     * reduceWidgetArgModels.
     */
    override val widgetSpec: WidgetSpec
        get() = spec

    override val widgetArgModels: kotlin.collections.List<ArgModel>
        get() = argModels

    override val widgetEventsModel: EventsModel
        get() = eventsModel

    override val widgetOptionsModel: WidgetOptionsModel
        get() = optionsModel

    override val widgetName: String
        get() = "List"

    /**
     * Copies each arg, the options and the events with the given context, so the clone shares no
     * child models with this one. It then takes context.nextUid as its own uid and calls
     * initialize before returning, while the modifiers carry over unchanged.
     */
    override fun copy(context: ProjectContext): ItemsListModel {
        val argModels = mutableListOf<ArgModel>()

        this.argModels.forEach {
            argModels.add(it.copy(context))
        }

        val model = copy(
            uid = context.nextUid,
            argModels = argModels,
            optionsModel = optionsModel.copy(context),
            eventsModel = eventsModel.copy(context)
        )
        model.initialize(context, true)
        return model
    }

    override fun createForm(context: FormContext): WidgetCreator<List> {
        return WidgetCreator(
            factory = List.Companion::create,
            argForms = createWidgetArgForms(context),
            eventHandlers = createEventHandlers(context),
            options = createOptions(context)
        )
    }

    override fun reduce(context: ProjectContext, action: EditAction): ItemsListModel {
        val reducedArgModels = reduceWidgetArgModels(
            context,
            action,
            spec
        )

        val reducedOptionsModel = optionsModel.reduce(context, action)
        val reducedEventsModel = eventsModel.reduce(context, action)

        // The symbols are created on every reduce, so the item procedure gets its parameters again
        // after each edit, in the order position, item, isSelected.
        val scopedArgNames = mutableListOf<SymbolModel>()

        scopedArgNames.add(SymbolModel.create(context, "position"))
        scopedArgNames.add(SymbolModel.create(context, "item"))
        scopedArgNames.add(SymbolModel.create(context, "isSelected"))

        // Needs at least two argument models, with the second holding a ProcedureCodeModel. Fewer
        // args throw IndexOutOfBoundsException, and any other value type throws
        // ClassCastException.
        val argModel = reducedArgModels[1].valueModel

        // Expose position, item and isSelected as parameters of the item procedure
        reducedArgModels[1].valueModel = (argModel as ProcedureCodeModel).updateParamModels(
            context,
            scopedArgNames
        )

        // The data-class copy keeps the uid and modifiers and replaces only the three reduced
        // parts.
        return copy(
            argModels = reducedArgModels,
            optionsModel = reducedOptionsModel,
            eventsModel = reducedEventsModel
        )
    }

    companion object {

        val spec: WidgetSpec = WidgetSpec.LIST

        /**
         * Options are built in layers: widget defaults first, then the layout margins, then border
         * color, border width and size. A later put under an existing key replaces the earlier
         * value.
         */
        private fun createOptionsModel(context: ProjectContext): WidgetOptionsModel {
            val optionValueModels = createDefaultWidgetOptionValueModels(context)
            createDefaultLayoutOptionValueModels(context, optionValueModels)

            optionValueModels["borderColor"] = OptionValueModel.create(
                context = context,
                name = "borderColor",
                type = CoreType.COLOR,
                valueModel = ColorModel.create(context, Color.transparent)
            )

            optionValueModels["borderWidth"] = OptionValueModel.create(
                context = context,
                name = "borderWidth",
                type = CoreType.INT,
                valueModel = IntModel.create(context, 2)
            )

            // By default the list fills both the width and the height of its parent.
            val weightModel = WidgetSizeModel.create(
                context = context,
                widgetSize = WidgetSize(
                    widthModifier = WidgetSizeModifier.MATCH_PARENT,
                    heightModifier = WidgetSizeModifier.MATCH_PARENT
                )
            )

            optionValueModels["size"] = OptionValueModel.create(
                context = context,
                name = "size",
                type = WidgetType.WIDGET_SIZE,
                valueModel = weightModel
            )

            return WidgetOptionsModel.create(
                context = context,
                valueModels = optionValueModels
            )
        }

        /**
         * The default handlers are merged with an onItemSelected handler keyed by name, so a
         * default handler with the same name is replaced.
         */
        private fun createEventsModel(context: ProjectContext): EventsModel {
            val eventHandlerModels = createEventHandlerModels(context)

            val layoutEventHandlerModels = createEventHandlerModels(
                context = context,
                "onItemSelected"
            )

            layoutEventHandlerModels.values.forEach {
                eventHandlerModels[it.name] = it
            }

            return EventsModel.create(context, eventHandlerModels)
        }

        /**
         * The args come from the first signature of the list spec, so a spec with no signatures
         * throws at index 0.
         */
        fun create(context: ProjectContext): ItemsListModel {
            val spec = this.spec
            val signatureSpec = spec.signatureSpecs[0]
            val argModels = createArgModels(context, spec, signatureSpec)
            val optionsModel = createOptionsModel(context)
            val eventsModel = createEventsModel(context)

            return ItemsListModel(
                uid = context.nextUid,
                argModels = argModels,
                optionsModel = optionsModel,
                eventsModel = eventsModel
            )
        }
    }
}
