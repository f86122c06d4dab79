/*
 * Groups a widget's event handlers with one line per handler, where the first form model on each
 * line is an EventHandlerModel. create wraps each handler in its own line. initialize rebuilds a
 * name-to-handler map from those lines, and createForm turns that map into Options keyed by
 * handler name. Because the map is transient and is not a constructor parameter, it is null after
 * deserialization or copy until initialize runs, and createForm fails with a null map.
 */
package com.miviza.extension.widget.model

import com.miviza.api.action.EditAction
import com.miviza.api.model.EditorModel
import com.miviza.api.project.error.ValidationResult
import com.miviza.model.program.CodeLinesModel
import com.miviza.model.program.FormContext
import com.miviza.model.program.LineModel
import com.miviza.model.program.ModelModifier
import com.miviza.model.program.project.ProjectContext
import com.google.gson.annotations.SerializedName
import org.pritalor.flx.core.type.Options
import com.miviza.model.program.ModelModifier.Companion.DEFAULT_MODIFIERS

data class EventsModel(
    @SerializedName("uid") override val uid: Int,
    @SerializedName("lns") val lineModels: List<LineModel>,
    @SerializedName("mod") override var modifiers: Short = DEFAULT_MODIFIERS
) : CodeLinesModel<Options>(uid, modifiers), EditorModel {

    /**
     * Keyed by handler name, so if two lines carry the same name, only the later one is kept.
     */
    @Transient var eventHandlerModels: MutableMap<String, EventHandlerModel>? = null

    override val name: String = "Events"

    override val codeLineModels: List<LineModel>
        get() = lineModels

    /**
     * Assumes the parent is a WidgetModel. Any other parent type throws ClassCastException.
     */
    override val navigationItemLabel: String
        get() = "${(parentModel as WidgetModel<*>).widgetName} Events"

    override fun canAddNewLines(): Boolean = false

    override fun copy(context: ProjectContext): EventsModel {

        val copiedLineModels = ArrayList<LineModel>()

        lineModels.forEach { lineModel ->
            copiedLineModels.add(lineModel.copy(context))
        }

        return copy(
            uid = context.nextUid,
            lineModels = copiedLineModels
        ).apply {
            initialize(context, true)
        }
    }

    /**
     * Unlike EventHandlerModel, this model never handles the action itself. Every line reduces,
     * and the copy's handler map starts as null until initialize runs again.
     */
    override fun reduce(context: ProjectContext, action: EditAction): EventsModel {

        val reducedLineModels = ArrayList<LineModel>()

        lineModels.forEach {
            reducedLineModels.add(it.reduce(context, action))
        }

        return copy(lineModels = reducedLineModels).apply { updateLineModelIndexes() }
    }


    override fun createForm(context: FormContext): Options {

        val options = Options()

        // mutableMapOf keeps insertion order, so the options follow the line order used in
        // initialize.
        eventHandlerModels!!.keys.forEach { key ->

            eventHandlerModels!!.getValue(key).let{ model ->
                options.set(key, model.createForm(context))
            }
        }
        return options
    }

    override fun initialize(context: ProjectContext, isCopyInitialization: Boolean) {

        super.initialize(context, isCopyInitialization)

        // An existing map is kept and its entries are overwritten by name, not cleared.
        if (eventHandlerModels == null) {
            eventHandlerModels  = mutableMapOf()
        }

        lineModels.forEach { lineModel ->
            (lineModel.formModels[0] as EventHandlerModel).let {
                eventHandlerModels!![it.name] = it
            }
        }
    }

    override fun validate(context: FormContext): ValidationResult {

        resetValidationStatus()

        lineModels.forEach { lineModel ->
            validationStatus.add(lineModel.validate(context))
        }

        return validationStatus
    }

    companion object {

        fun create(context: ProjectContext, eventHandlerModels: Map<String, EventHandlerModel>): EventsModel {

            val lineModels = ArrayList<LineModel>()

            eventHandlerModels.values.forEach { eventHandlerModel ->
                val lineModel = LineModel.create(context, listOf(eventHandlerModel))
                // ModelModifier.reset takes the base 254 and the copyable, movable and removable
                // flags. Its result replaces the line's own modifiers.
                lineModel.modifiers = ModelModifier.reset(
                    254,
                    ModelModifier.IS_COPYABLE,
                    ModelModifier.IS_MOVABLE,
                    ModelModifier.IS_REMOVABLE
                )

                lineModels.add(lineModel)
            }


            return EventsModel(context.nextUid, lineModels)
        }
    }
}
