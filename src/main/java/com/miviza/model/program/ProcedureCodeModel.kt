/*
 * A procedure model keeps an ordered list of line models and answers every change by returning a
 * new copy of itself. An edit either renames it, hands its lines to reduceLineModels when the
 * procedure itself is the target, or passes the action down to each line; the last two paths then
 * renumber lines with updateLineModelIndexes. createForm joins the forms of all lines into one
 * Code, and validate counts an empty procedure as an error before adding each line's result. The
 * companion builders take a fresh uid from the context, seed fixed parameter lines for certain
 * callback specs, and call initialize.
 */
package com.miviza.model.program

import com.miviza.api.action.EditAction
import com.miviza.api.model.EditorModel
import com.miviza.api.project.error.ValidationResult
import com.miviza.extension.android.flx.AndroidMacroSpec
import com.miviza.extension.mqtt.flx.MqttMacroSpec
import com.miviza.extension.widget.flx.widget.WidgetSpec
import com.miviza.model.program.action.UpdateModelName
import com.miviza.model.program.error.FormErrorId
import com.miviza.model.program.project.ProjectContext
import com.google.gson.annotations.SerializedName
import org.pritalor.flx.core.Code
import org.pritalor.flx.core.FunctionFormSpec
import org.pritalor.flx.core.macro.MacroSpec
import com.miviza.model.program.ModelModifier.Companion.DEFAULT_MODIFIERS

/**
 * The [CodeLinesModel] that corresponds to a procedure defined in a FLX program.
 *
 * @param uid The unique ID assigned to the [ProcedureCodeModel] upon its construction.
 * @param lineModels A [List] of the [LineModel]s owned by the [ProcedureCodeModel].
 * @param name A [String] representing the [ProcedureCodeModel]'s name.
 */
data class ProcedureCodeModel(

    @SerializedName(value = "uid")
    override val uid: Int,

    @SerializedName(value = "lns")
    val lineModels: List<LineModel>,

    @SerializedName(value = "name")
    override val name: String,

    @SerializedName(value = "mod")
    override var modifiers: Short = DEFAULT_MODIFIERS

) : CodeLinesModel<Code>(uid, modifiers), EditorModel {

    /**
     * Exposes the serialized list unchanged, so logic in the base class works on the same lines
     * that reduce and createForm use.
     */
    override val codeLineModels: List<LineModel>
        get() = lineModels

    /**
     * Puts parameter lines first, in the order of paramSymbolModels, and lets every other line
     * follow in its old order. A line whose only form is a ParamModel with a matching name is
     * reused; otherwise a new fixed line is made. Parameter lines whose names are gone are
     * dropped. Example: [param a, stmt, param b] with symbols [b, c] becomes [param b, new param
     * c, stmt].
     */
    fun updateParamModels(
        context: ProjectContext,
        paramSymbolModels: List<SymbolModel>
    ): ProcedureCodeModel {

        val lineModels = mutableListOf<LineModel>()
        val paramModels = mutableMapOf<String, LineModel>()

        // Existing parameter lines are reused by parameter name
        this.lineModels.forEach { lineModel ->

            if (lineModel.formModels.size == 1) {
                // A line holding several ParamModels, such as the three-parameter list line, fails
                // this size check and is kept as an ordinary line.
                val formModel = lineModel.formModels[0]

                if (formModel is ParamModel) {
                    // When two lines carry the same name, the later one overwrites the earlier in
                    // the map. Only that later line is reused, and the final loop drops both.
                    paramModels.put(formModel.name, lineModel)
                }
            }
        }

        paramSymbolModels.forEach { paramSymbolModel ->
            val paramName = paramSymbolModel.name

            if (paramModels.containsKey(paramName)) {
                // The !! cannot fail, because containsKey was just checked and the map only stores
                // lines.
                lineModels.add(paramModels[paramName]!!)
            } else {
                val paramModel = ParamModel.create(context, paramSymbolModel.name)
                lineModels.add(LineModel.createFixed(context, listOf(paramModel)))
            }
        }

        this.lineModels.forEach { lineModel ->

            if ((lineModel.formModels.size != 1) || (lineModel.formModels[0] !is ParamModel)) {
                lineModels.add(lineModel)
            }
        }

        // Lines may have moved or been added, so their indexes are recomputed on the new copy.
        return copy(lineModels = lineModels).apply { updateLineModelIndexes() }
    }

    override fun copy(context: ProjectContext): ProcedureCodeModel {
        val lineModels = lineModels.map {
            it.copy(context)
        }

        return copy(uid = context.nextUid, lineModels = lineModels)
            .apply { initialize(context, isCopyInitialization = true) }
    }

    override fun reduce(context: ProjectContext, action: EditAction): ProcedureCodeModel {
        // A rename returns early: the lines are kept as they are and their indexes are not
        // recomputed.
        return if (action.isTarget(this) && (action is UpdateModelName)) {
            copy(name = action.name)
        } else {
            val lineModels = mutableListOf<LineModel>()

            // When the action targets this procedure, the inherited reduceLineModels fills the new
            // list. Otherwise each line reduces itself and yields itself or its replacement.
            if (action.isTarget(this)) {
                reduceLineModels(context, action, this.lineModels, lineModels)
            } else {
                this.lineModels.forEach { lineModel ->
                    lineModels.add(lineModel.reduce(context, action))
                }
            }

            copy(lineModels = lineModels).apply { updateLineModelIndexes() }
        }
    }

    /**
     * A line can yield several form instances. They are flattened in line order into the single
     * array that Code receives.
     */
    override fun createForm(context: FormContext): Code {
        val formInstances = mutableListOf<Any>()

        lineModels.forEach { lineModel ->
            formInstances.addAll(lineModel.createForm(context))
        }

        return Code(formInstances.toTypedArray())
    }

    override fun validate(context: FormContext): ValidationResult {
        // Clears counts from any earlier run, so validating twice does not add the same errors
        // twice.
        resetValidationStatus()

        // An empty procedure is reported once. The loop below then adds nothing.
        if (lineModels.isEmpty()) {
            context.onError(FormErrorId.EMPTY_PROGRAM_MODEL, this)
            validationStatus.errorsCount++
        }

        lineModels.forEach { lineModel ->
            validationStatus.add(lineModel.validate(context))
        }

        return validationStatus
    }

    override fun canAddAdjacentForms(): Boolean = false

    override fun isRenameable(): Boolean = false

    companion object {

        fun create(context: ProjectContext, name: String): ProcedureCodeModel {
            // A plain new procedure starts with one default line.
            return create(context, listOf(LineModel.create(context)), name)
        }

        fun create(
            context: ProjectContext,
            lineModels: List<LineModel>,
            name: String
        ): ProcedureCodeModel {
            return ProcedureCodeModel(context.nextUid, lineModels, name)
                .apply { initialize(context) }
        }

        fun create(
            context: ProjectContext,
            spec: FunctionFormSpec,
            name: String
        ): ProcedureCodeModel {
            // This line is only used when the spec has no callback parameters. For the matched
            // specs, the procedure starts with just its parameter line.
            val initialLineModel = LineModel.create(context)
            val lineModels = createLineModels(context, spec, listOf(initialLineModel))

            return ProcedureCodeModel(context.nextUid, lineModels, name)
                .apply { initialize(context) }
        }

        private fun createLineModels(
            context: ProjectContext,
            spec: FunctionFormSpec,
            fallback: List<LineModel>
        ): List<LineModel> {
            // The HTTP verb specs and the HTTP callback get a fixed line with "response", and the
            // MQTT connect and subscribe specs get "event". Any other spec returns the fallback
            // list.
            return if ((spec == AndroidMacroSpec.HTTP_GET)
                || (spec == AndroidMacroSpec.HTTP_POST)
                || (spec == AndroidMacroSpec.HTTP_PUT)
                || (spec == AndroidMacroSpec.HTTP_DELETE)
                || (spec == AndroidMacroSpec.HTTP_HEAD)
                || (spec == MacroSpec.HTTP_CALLBACK)
            ) {
                val lineModels = mutableListOf<LineModel>()

                val paramModel = ParamModel.create(context, "response")
                lineModels.add(LineModel.createFixed(context, listOf(paramModel)))
                lineModels
            } else if ((spec == MqttMacroSpec.MQTT_CONNECT)
                || (spec == MqttMacroSpec.MQTT_CONNECTION__SUBSCRIBE)
            ) {
                val lineModels = mutableListOf<LineModel>()

                val paramModel = ParamModel.create(context, "event")
                lineModels.add(LineModel.createFixed(context, listOf(paramModel)))
                lineModels
            } else if (spec == WidgetSpec.LIST) {
                val lineModels = mutableListOf<LineModel>()

                val paramModel1 = ParamModel.create(context, "position")
                val paramModel2 = ParamModel.create(context, "item")
                val paramModel3 = ParamModel.create(context, "isSelected")
                // All three list parameters share one fixed line, not one line each.
                lineModels.add(
                    LineModel.createFixed(
                        context,
                        listOf(paramModel1, paramModel2, paramModel3)
                    )
                )
                lineModels
            } else {
                fallback
            }
        }
    }
}
