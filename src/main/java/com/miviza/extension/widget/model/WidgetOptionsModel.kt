/*
 * Holds a widget's options as lines that each carry one OptionValueModel and turns them into a
 * WidgetOptions object. initialize indexes those lines by option name into valueModels, which
 * createForm reads, so createForm fails with a null assertion until initialize has run. copy and
 * reduce rebuild the line list, and create builds it from a name-keyed map in sorted key order.
 */
package com.miviza.extension.widget.model

import com.miviza.api.action.EditAction
import com.miviza.api.model.EditorModel
import com.miviza.api.project.error.ValidationResult
import com.miviza.extension.widget.flx.type.WidgetOptions
import com.miviza.model.program.CodeLinesModel
import com.miviza.model.program.FormContext
import com.miviza.model.program.LineModel
import com.miviza.model.program.ModelModifier
import com.miviza.model.program.OptionValueModel
import com.miviza.model.program.project.ProjectContext
import com.google.gson.annotations.SerializedName
import com.miviza.model.program.ModelModifier.Companion.DEFAULT_MODIFIERS

data class WidgetOptionsModel(
    @SerializedName("uid")
    override val uid: Int,
    @SerializedName("lns")
    val lineModels: List<LineModel>,
    @SerializedName("mod")
    override var modifiers: Short = DEFAULT_MODIFIERS

) : CodeLinesModel<WidgetOptions>(uid, modifiers), EditorModel {

    override val name: String = "Options"
    override val codeLineModels: List<LineModel>
        get() = lineModels
    /**
     * Assumes parentModel is a WidgetModel, as WidgetModel.initialize sets it; any other parent
     * makes the cast throw.
     */
    override val navigationItemLabel: String get() = "${(parentModel as WidgetModel<*>).widgetName} Options"
    /**
     * A copy gets a fresh uid and copied lines, then is initialized as a copy so its valueModels
     * map is rebuilt.
     */
    override fun copy(context: ProjectContext): WidgetOptionsModel =
        copy(
            uid = context.nextUid,
            lineModels = mutableListOf<LineModel>().apply {
            lineModels.forEach { model ->
                add(model.copy(context))
            }
        }).apply {
            initialize(context, true)
        }

    /**
     * Keeps the uid and renumbers line indexes after each line is reduced; the data class copy
     * starts with valueModels null, so initialize must run before createForm.
     */
    override fun reduce(context: ProjectContext, action: EditAction): WidgetOptionsModel =
        copy(
            lineModels = mutableListOf<LineModel>().apply {
                lineModels.forEach { lineModel ->
                    add(lineModel.reduce(context, action))
            }
        }).apply {
            updateLineModelIndexes()
        }

    /**
     * Marked transient, so it is not serialized and stays null until initialize builds it.
     */
    @Transient
    var valueModels: MutableMap<String, OptionValueModel>? = null

    override fun createForm(context: FormContext): WidgetOptions =
        WidgetOptions().apply {
            valueModels!!.keys.forEach { key ->
                set(key, valueModels!!.getValue(key).createForm(context))
            }
        }

    override fun initialize(context: ProjectContext, isCopyInitialization: Boolean) {
        super.initialize(context, isCopyInitialization)

        // An existing map is reused, and because entries are keyed by option name, two lines with
        // the same name leave only the later one.
        if (valueModels == null) {
            valueModels = mutableMapOf()
        }

        lineModels.forEach { lineModel ->
            (lineModel.formModels[0] as OptionValueModel).also {
                valueModels!![it.name] = it
            }
        }
    }

    override fun validate(context: FormContext): ValidationResult {

        resetValidationStatus()

        lineModels.forEach { model ->
            validationStatus.add(model.validate(context))
        }
        return validationStatus
    }

    /** @see EditorModel */
    override fun canAddNewLines(): Boolean = false

    companion object {
        /**
         * Lines follow sorted key order, so the defaults become backgroundColor, elevation,
         * enabled, layoutGravity, margins, paddings, size, weight.
         */
        fun create(
            context: ProjectContext,
            valueModels: Map<String, OptionValueModel>
        ): WidgetOptionsModel =

            mutableListOf<LineModel>().let { items ->

                valueModels.toSortedMap().values.forEach { model ->

                    LineModel.create(context, listOf(model)).apply {

                        modifiers = ModelModifier.reset(
                            254,
                            ModelModifier.IS_COPYABLE,
                            ModelModifier.IS_MOVABLE,
                            ModelModifier.IS_REMOVABLE
                        )

                        items.add(this)
                    }
                }

                WidgetOptionsModel(context.nextUid, items)
            }

    }
}
