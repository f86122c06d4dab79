package com.miviza.model.program

import com.miviza.api.action.EditAction
import com.miviza.api.model.EditorModel
import com.miviza.api.model.Model
import com.miviza.api.project.error.ValidationResult
import com.miviza.extension.widget.model.WidgetModel
import com.miviza.model.program.action.DeleteArgForm
import com.miviza.model.program.action.ReplaceArgForm
import com.miviza.model.program.error.FormErrorId
import com.miviza.model.program.function.DefinedFunctionModel
import com.miviza.model.program.`object`.ObjectModel
import com.miviza.model.program.project.ProjectContext
import com.google.gson.annotations.SerializedName
import kotlin.reflect.KClass
import org.pritalor.flx.core.type.ArgSpec
import com.miviza.model.program.ModelModifier.Companion.DEFAULT_MODIFIERS

/**
 * [ArgModel] is a [FormModel] implementation used to define the values of the arguments of
 * functions, methods and other callables.
 *
 * @constructor Creates a new instance of [ArgModel].
 * @param uid An [Int] that specifies the unique identifier [uid] assigned to the created instance.
 * @param argIndex An [Int] that specifies the value of the _idx_ property, which refers to
 *   the zero-based index of the argument.
 * @param valueModelType A [String] that specifies the simple name of the [FormModel]
 *   implementation class of which instance is used as the [valueModel]
 *   [FormModel] of the created instance. It can be `null` if the value [FormModel]
 *   has not yet been defined.
 * @param valueModel A [FormModel] that specifies the initial value of the argument.
 *   It can be `null` if the value has not yet been defined.
 * @param modifiers A [Short] that specifies the value of the [modifiers] property
 *   assigned to the created instance. The default value is `254`.
 */
data class ArgModel(
    @SerializedName("uid")
    override val uid: Int,

    @SerializedName("idx")
    val argIndex: Int,

    @SerializedName("vmt")
    var valueModelType: String? = null,

    @SerializedName("vmd")
    var valueModel: FormModel<*>? = null,

    @SerializedName("mod")
    override var modifiers: Short = DEFAULT_MODIFIERS

) : FormModel<Any>(uid, modifiers) {

    /**
     * Marked transient, so it is not serialized and must be assigned again after loading, before
     * argSpec is read.
     */
    @Transient
    private var _argSpec: ArgSpec? = null

    /**
     * Reading throws while no spec has been assigned. Use hasArgSpec() to check first.
     */
    var argSpec: ArgSpec
        get() = _argSpec!!
        set(value) {
            _argSpec = value
        }

    /**
     * Throws if valueModel is null or is not a SymbolModel.
     */
    val symbolModel: SymbolModel
        get() = valueModel as SymbolModel

    override val parentEditorModel: EditorModel?
        get() = parentModel.parentEditorModel

    protected override fun <T : Any> findChildModel(uid: Int, type: KClass<T>): T? =
        valueModel?.findModel(uid, type)

    /**
     * The new uid is taken from the context, and the value model is deep-copied with its own new
     * uids.
     */
    override fun copy(context: ProjectContext): ArgModel {
        val uid = context.nextUid

        return copy(
            uid = uid,
            valueModel = valueModel?.copy(context)
        ).apply {
            // Re-parents the copied value model onto this copy, flagged as a copy initialization.
            initialize(context, isCopyInitialization = true)
            // Data-class copy carries only constructor properties, so indicatorParams and the
            // spec are set explicitly.
            indicatorParams = this@ArgModel.indicatorParams
            _argSpec = this@ArgModel._argSpec
        }
    }

    /**
     * Throws when no value is defined. validate() reports that case as an error instead.
     */
    override fun createForm(context: FormContext): Any = valueModel!!.createForm(context)

    /**
     * A present value is validated by delegation. A missing value is an error only for a required
     * argument, so an optional or empty one passes.
     */
    override fun validate(context: FormContext): ValidationResult {
        resetValidationStatus()
        valueModel?.also {
            validationStatus.add(it.validate(context))
        } ?: run {
            if (argSpec.isRequired) {
                // Branches are tested in order, so a parent matching several of these types gets
                // the first branch's wording.
                when (val parent = parentModel) {
                    is DefinedFunctionModel -> {
                        context.onError(
                            FormErrorId.ARG_NOT_DEFINED,
                            this,
                            argSpec.argName,
                            "defined function",
                            parent.name
                        )
                    }

                    is ObjectModel -> {
                        context.onError(
                            FormErrorId.ARG_NOT_DEFINED,
                            this,
                            argSpec.argName,
                            "object method",
                            parent.name
                        )
                    }

                    is FunctionModel -> {
                        context.onError(
                            FormErrorId.ARG_NOT_DEFINED,
                            this,
                            argSpec.argName,
                            if (parent.isMacro) "macro" else "function",
                            parent.spec.symbol
                        )
                    }

                    is WidgetModel<*> -> {
                        context.onError(
                            FormErrorId.ARG_NOT_DEFINED,
                            this,
                            argSpec.argName,
                            "widget",
                            parent.widgetSpec.symbol
                        )
                    }

                    else -> throw IllegalStateException("Unsupported ArgModel parent: ${parentModel::class.simpleName}")

                }
                // One error is counted per missing required argument, besides the onError report.
                validationStatus.errorsCount++
            }
        }
        return validationStatus
    }

    /**
     * Does nothing without a value. parentModel is set before the child initializes, so the
     * child's initialize already sees its parent. The child then takes this argument's index.
     */
    override fun initialize(context: ProjectContext, isCopyInitialization: Boolean) {
        valueModel?.also {
            it.parentModel = this
            it.initialize(context, isCopyInitialization)
            it.index = index
        }
    }

    /**
     * Targeted actions replace or clear the value, and any other targeted action type throws.
     * Untargeted actions pass to the value, and the same instance is returned when there is none.
     */
    override fun reduce(context: ProjectContext, action: EditAction): ArgModel =
        if (action.isTarget(this)) {
            when (action) {
                is ReplaceArgForm -> {
                    copy(valueModel = action.formModel).apply { _argSpec = this@ArgModel._argSpec }
                }
                is DeleteArgForm -> {
                    copy(valueModel = null).apply { _argSpec = this@ArgModel._argSpec }
                }
                else -> throw IllegalStateException()
            }
        } else {
            valueModel?.let { valueModel ->
                copy(valueModel = valueModel.reduce(context, action)).apply { _argSpec = this@ArgModel._argSpec }
            } ?: this
        }

    val isVarArg: Boolean
        get() = argSpec.isVarArg

    val isOptionalArg: Boolean
        get() = argSpec.isOptional

    /**
     * True for a spec that is optional, variadic, or both.
     */
    val isOptionalOrVarArg: Boolean
        get() = argSpec.isOptional || argSpec.isVarArg

    val isRepeatableArg: Boolean
        get() = argSpec.isRepeatable

    val isRequiredArg: Boolean
        get() = argSpec.isRequired

    protected override fun visitChildren(action: (Model) -> Unit) {
        valueModel?.visit(action)
    }

    fun hasValue(): Boolean = valueModel != null

    fun hasArgSpec(): Boolean = _argSpec != null

    companion object {

        /**
         * argSpec is not a constructor parameter, so it is assigned after construction.
         * valueModelType stays null.
         */
        fun create(context: ProjectContext, argSpec: ArgSpec, index: Int): ArgModel =
            ArgModel(uid = context.nextUid, argIndex = index).apply {
                this.argSpec = argSpec
            }

        /**
         * valueModelType records the value's simple class name, e.g. "ArrayModel" for an
         * ArrayModel value, or null without a value.
         */
        fun create(context: ProjectContext, argSpec: ArgSpec, index: Int, valueModel: FormModel<*>?): ArgModel =
            ArgModel(
                uid = context.nextUid,
                argIndex = index,
                valueModelType = valueModel?.let { it::class.simpleName },
                valueModel = valueModel
            ).apply {
                this.argSpec = argSpec
            }
    }
}
