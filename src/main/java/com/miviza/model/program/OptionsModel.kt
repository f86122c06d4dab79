/*
 * Builds an Options value from named option values, with each value held as the only form of one
 * line model. create wraps each OptionValueModel in its own LineModel and clears some modifier
 * flags. initialize rebuilds a transient name-to-value map from the first form of each line.
 * createForm reads that map, so initialize must run first, while validate walks the lines
 * directly.
 */
package com.miviza.model.program

import com.miviza.api.action.EditAction
import com.miviza.api.model.EditorModel
import com.miviza.api.project.error.ValidationResult
import com.miviza.extension.widget.model.WidgetModel
import com.miviza.model.program.project.ProjectContext
import com.google.gson.annotations.SerializedName
import org.pritalor.flx.core.type.Options
import com.miviza.model.program.ModelModifier.Companion.DEFAULT_MODIFIERS

/**
 * An Editor model for [Options].
 */
data class OptionsModel(

    @SerializedName("uid")
    override val uid: Int,

    @SerializedName("lns")
    val lineModels: List<LineModel>,

    @SerializedName("mod")
    override var modifiers: Short = DEFAULT_MODIFIERS

) : CodeLinesModel<Options>(
    uid = uid,
    modifiers = modifiers
), EditorModel {

    /**
     * Not a constructor property, so data-class copies start with null here, and the transient
     * field is not serialized. It is keyed by option name, so a later line with the same name
     * overwrites an earlier one.
     */
    @Transient
    var valueModels: MutableMap<String, OptionValueModel>? = null

    override val name: String = "Options"

    override val codeLineModels: List<LineModel> get() = lineModels

    /**
     * Casts the parent to WidgetModel, which throws ClassCastException for any other parent. For
     * example, a widget named "Panel" gives "Panel Options".
     */
    override val navigationItemLabel: String get() = (parentModel as WidgetModel<*>).widgetName + " Options"

    override fun canAddNewLines(): Boolean = false

    /**
     * Copies each line with the context, then gives the copy a new uid. initialize fills the
     * copy's valueModels, which starts out null.
     */
    override fun copy(context: ProjectContext): OptionsModel {
        val lineModels = mutableListOf<LineModel>().apply {
            for (lineModel in this@OptionsModel.lineModels) {
                add(lineModel.copy(context))
            }
        }
        val copy = this.copy(
            uid = context.nextUid,
            lineModels = lineModels
        )
        copy.initialize(context, true)
        return copy
    }

    /**
     * Passes the action to every line. The result's valueModels is null until initialize runs on
     * it, so createForm cannot be called before then.
     */
    override fun reduce(context: ProjectContext, action: EditAction): OptionsModel {

        val reduced = this.copy(
            lineModels = lineModels.map {
                it.reduce(
                    context,
                    action
                )
            }
        )
        // Runs on the new instance, because the reduced lines are new objects.
        reduced.updateLineModelIndexes()
        return reduced
    }

    override fun createForm(context: FormContext): Options {
        val options = Options()

        // mutableMapOf keeps insertion order, so entries come out in line order as of initialize.
        valueModels!!.keys.forEach { key ->
            options[key] = valueModels!!.getValue(key).createForm(context)
        }

        return options
    }

    override fun initialize(context: ProjectContext, isCopyInitialization: Boolean) {
        // The map is created only when absent. Repeated calls add or overwrite entries by name and
        // do not clear existing ones.
        super.initialize(context, isCopyInitialization)

        if (valueModels == null) {
            valueModels = mutableMapOf()
        }

        // Each line must hold an OptionValueModel at index 0, or the cast throws
        // ClassCastException.
        lineModels.forEach { model ->

            val valueModel = model.formModels[0] as OptionValueModel
            valueModels!![valueModel.name] = valueModel
        }
    }

    override fun validate(context: FormContext): ValidationResult {

        resetValidationStatus()

        lineModels.forEach { model ->
            validationStatus.add(model.validate(context))
        }
        return validationStatus
    }

    companion object {
        /**
         * Makes one line per value, in the order of the map's values. The map keys are not used;
         * names come from each value's own name field during initialize.
         */
        fun create(context: ProjectContext, valueModels: Map<String, OptionValueModel>): OptionsModel {
            val lineModels = mutableListOf<LineModel>().apply {
                for (valueModel in valueModels.values) {
                    add(
                        LineModel.create(
                            context, listOf(
                                valueModel
                            )
                        ).apply {
                            // Starts from the constant 254 and resets the copyable, movable and
                            // removable flags on the wrapping line.
                            modifiers = ModelModifier.reset(
                                254,
                                ModelModifier.IS_COPYABLE,
                                ModelModifier.IS_MOVABLE,
                                ModelModifier.IS_REMOVABLE
                            )
                        }
                    )
                }
            }
            // Returned uninitialized, so valueModels stays null until initialize is called.
            return OptionsModel(
                uid = context.nextUid,
                lineModels = lineModels
            )
        }
    }
}
