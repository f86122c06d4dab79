/*
 * Abstract editor model for one function call or macro form, holding its name, a macro flag, the
 * chosen signature index and one ArgModel per argument. The FunctionFormSpec is looked up lazily
 * through FormComponentsManager and cached, and every signature and argument spec is read from it.
 * Edits flow through reduceArgModels, which builds a fresh argument list and then, for
 * callback-style macros, rebuilds the callback's implicit parameters. initialize ties each
 * argument to its spec, its parent and its position and registers declared names in the
 * ProjectContext; createForm turns the model into an Flx list headed by the spec's symbol. The
 * companion object builds argument lists from specs, from symbol arrays or from parsed elements,
 * and seeds default value models for the known macros.
 */
package com.miviza.model.program

import com.miviza.api.action.EditAction
import com.miviza.api.model.Model
import com.miviza.api.project.error.ValidationResult
import com.miviza.extension.android.flx.AndroidMacroSpec
import com.miviza.extension.mqtt.flx.MqttMacroSpec
import com.miviza.features.editor.logic.FormComponentsManager
import com.miviza.model.program.action.AddArgForm
import com.miviza.model.program.action.SetArgForm
import com.miviza.model.program.function.GenericFunctionModel
import com.miviza.model.program.project.ProjectContext
import kotlin.reflect.KClass
import org.pritalor.flx.Flx
import org.pritalor.flx.core.FunctionFormSpec
import org.pritalor.flx.core.SymbolType
import org.pritalor.flx.core.macro.MacroSpec
import org.pritalor.flx.core.type.ArgModifier
import org.pritalor.flx.core.type.ArgSpec
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.List as ListForm
import org.pritalor.flx.core.type.SignatureSpec
import org.pritalor.flx.core.type.impl.ImmutableList
import com.miviza.model.program.ModelModifier.Companion.DEFAULT_MODIFIERS

/**
 * Constructor properties are open, so a subclass can override name, isMacro, signatureIndex or
 * argModels, and every member below reads them through those overrides.
 */
abstract class FunctionModel(

    uid: Int,
    modifiers: Short = DEFAULT_MODIFIERS,
    @Transient open val name: String,
    @Transient open val isMacro: Boolean,
    @Transient open val signatureIndex: Int,
    @Transient open val argModels: List<ArgModel>,
    @Transient open val symbolUid: Int = 0

) : FormModel<ListForm>(uid, modifiers) {

    /**
     * Cache behind spec; it stays null until spec is first read.
     */
    @Transient
    private var _spec: FunctionFormSpec? = null
    /**
     * Resolved once and then reused, so a later change in what name or isMacro return does not
     * change the spec already cached.
     */
    val spec: FunctionFormSpec
        get() {
            if (_spec == null) {
                _spec = if (isMacro) getMacroSpec() else getFunctionSpec()
            }
            // Cannot be null here because the branch above has just assigned a non-null
            // FunctionFormSpec.
            return _spec!!
        }

    /**
     * A GenericFunctionModel adds its functionId to the lookup; every other subclass passes null
     * in that position.
     */
    protected open fun getFunctionSpec(): FunctionFormSpec = if (this is GenericFunctionModel) {
        FormComponentsManager.getFunctionSpec(name, functionId)
    } else {
        FormComponentsManager.getFunctionSpec(name, null)
    }

    /**
     * Same split as getFunctionSpec, but against the macro table.
     */
    protected open fun getMacroSpec(): FunctionFormSpec = if (this is GenericFunctionModel) {
        FormComponentsManager.getMacroSpec(name, functionId)
    } else {
        FormComponentsManager.getMacroSpec(name, null)
    }

    /**
     * Reads spec.signatureSpecs at signatureIndex, so an index outside the signature list throws
     * an out-of-range error.
     */
    val signatureSpec: SignatureSpec get() = getSignatureSpec(signatureIndex)

    internal fun getSignatureSpec(index: Int): SignatureSpec = spec.signatureSpecs[index]

    /**
     * Returns a new list and leaves this.argModels unchanged. An action aimed at this model must
     * be SetArgForm or AddArgForm, and any other targeted action throws IllegalStateException. An
     * action aimed elsewhere is passed down to every argument.
     */
    protected open fun reduceArgModels(context: ProjectContext, action: EditAction): List<ArgModel> {
        val argModels = mutableListOf<ArgModel>()

        if (action.isTarget(this)) {
            when (action) {
                is SetArgForm -> {
                    for (i in this.argModels.indices) {
                        val argModel = this.argModels[i]
                        val newArgModel = when {

                            // Only the argument at argIndex takes the action's form as its value;
                            // every other argument is still reduced with the same action, so
                            // nested models can react to it.
                            i == action.argIndex -> argModel.copy(valueModel = action.formModel)

                            else -> argModel.reduce(context, action)
                        }

                        // The argSpec is set again on each new model, so the replacement keeps the
                        // spec of the slot it replaces.
                        newArgModel.argSpec = argModel.argSpec
                        argModels.add(newArgModel)
                    }
                }

                is AddArgForm -> {
                    argModels.addAll(this.argModels)
                    // A negative argIndex appends at the end: with three arguments, argIndex -1
                    // inserts at position 3. A non-negative index above the current size makes add
                    // throw.
                    val argIndex = if (action.argIndex >= 0) action.argIndex else this.argModels.size
                    // The new argument always takes the last arg spec of the current signature,
                    // whatever position it is inserted at.
                    val argSpec = spec.signatureSpecs[signatureIndex].argSpecs.last()
                    val argModel = ArgModel.create(context, argSpec, argIndex)
                    argModel.valueModel = action.formModel
                    argModels.add(argIndex, argModel)
                }

                else -> throw IllegalStateException()
            }
        } else {
            // Untargeted path: every argument is reduced, and the filter below decides which
            // results are kept.
            for (argModel: ArgModel in this.argModels) {
                val newArgModel = argModel.reduce(context, action)
                // Required and optional arguments are always kept. A vararg survives only while
                // its reduced model still has a value, so a vararg emptied by the action
                // disappears. An argument with none of the three flags is dropped.
                if (argModel.isRequiredArg || argModel.isOptionalArg || (argModel.isVarArg && newArgModel.hasValue())) {
                    argModels.add(newArgModel)
                }
            }
        }

        // Runs after the argument list is final, so the callback parameters are rebuilt from the
        // arguments as they stand after the edit.
        if (isMacro) {
            reduceArgModelsForSpecificMacros(context, argModels)
        }

        return argModels
    }

    // Refreshes the implicit parameters of the procedure argument of macros that take a callback body
    private fun reduceArgModelsForSpecificMacros(
        context: ProjectContext,
        argModels: MutableList<ArgModel>
    ) {
        // Collects the symbols that become the procedure's parameters, in order.
        val symbols = mutableListOf<SymbolModel>()

        // Matches by equality against known macro specs; any other spec leaves argModels
        // untouched.
        when (spec) {

            MacroSpec.PROC -> {
                // PROC expects an ArrayModel at argument 0 and a ProcedureCodeModel at argument 1,
                // and any other value type throws ClassCastException. Only SymbolModel elements of
                // the array become parameters.
                val gensymsModel = argModels[0].valueModel as ArrayModel
                gensymsModel.elementModels.forEach {
                    if (it is SymbolModel) {
                        symbols.add(it)
                    }
                }
                val procModel = argModels[1].valueModel as ProcedureCodeModel
                argModels[1].valueModel = procModel.updateParamModels(context, symbols)
            }

            MacroSpec.CALLBACK -> {
                // CALLBACK holds its procedure at argument 0, and every later argument whose value
                // is a SymbolModel becomes a parameter. Example: arguments [proc, a, 5, b] give
                // the parameters a and b.
                for (i in 1 until argModels.size) {
                    val paramModel = argModels[i].valueModel
                    if (paramModel is SymbolModel) {
                        symbols.add(paramModel)
                    }
                }
                val proc = argModels[0].valueModel as ProcedureCodeModel
                argModels[0].valueModel = proc.updateParamModels(context, symbols)
            }

            MacroSpec.HTTP_CALLBACK -> {
                // A new "response" symbol is created on every reduce and passed as the single
                // parameter of the procedure at argument 0.
                val responseSymbol: SymbolModel = SymbolModel.create(
                    context = context,
                    name = "response"
                )
                symbols.add(responseSymbol)
                val proc = argModels[0].valueModel as ProcedureCodeModel
                argModels[0].valueModel = proc.updateParamModels(context, symbols)
            }

            // The Android HTTP macros keep their callback at argument 1, the slot
            // createArgValueModels seeds for them.
            AndroidMacroSpec.HTTP_GET,
            AndroidMacroSpec.HTTP_POST,
            AndroidMacroSpec.HTTP_PUT,
            AndroidMacroSpec.HTTP_DELETE,
            AndroidMacroSpec.HTTP_HEAD -> {
                val responseSymbol: SymbolModel = SymbolModel.create(
                    context = context,
                    name = "response"
                )
                symbols.add(responseSymbol)
                val proc = argModels[1].valueModel as ProcedureCodeModel
                argModels[1].valueModel = proc.updateParamModels(context, symbols)
            }

            // MQTT connect keeps its callback at argument 2 and gets a fresh "event" parameter.
            MqttMacroSpec.MQTT_CONNECT -> {
                val mqttEventSymbol: SymbolModel = SymbolModel.create(
                    context = context,
                    name = "event"
                )
                symbols.add(mqttEventSymbol)
                val proc = argModels[2].valueModel as ProcedureCodeModel
                argModels[2].valueModel = proc.updateParamModels(context, symbols)
            }

            // MQTT subscribe keeps its callback at argument 1, also with a fresh "event"
            // parameter.
            MqttMacroSpec.MQTT_CONNECTION__SUBSCRIBE -> {
                val mqttEventSymbol: SymbolModel = SymbolModel.create(
                    context = context,
                    name = "event"
                )
                symbols.add(mqttEventSymbol)
                val proc = argModels[1].valueModel as ProcedureCodeModel
                argModels[1].valueModel = proc.updateParamModels(context, symbols)
            }
        }
    }

    /**
     * Asks each argument in order and returns the first non-null findModel result, or null when no
     * argument yields one.
     */
    override fun <T : Any> findChildModel(uid: Int, type: KClass<T>): T? {
        var result: T? = null
        for (argModel in this.argModels) {
            result = argModel.findModel(uid, type)
            if (result != null) {
                break
            }
        }
        return result
    }

    /**
     * The first element is the spec's symbol. Arguments with a null value or excluded from runtime
     * generation add nothing.
     */
    override fun createForm(context: FormContext): ListForm {
        val elements = mutableListOf<Any?>()
        elements.add(Flx.getSymbol(spec))

        for (argModel in argModels) {
            if ((argModel.valueModel != null) && !argModel.isExcludedFromRuntimeGeneration()) {
                val argForm = argModel.createForm(context)

                // A Pair form is flattened into its two parts, so an argument yielding (a, b) adds
                // two elements instead of one. A null part throws NullPointerException.
                if (argForm is Pair<*, *>) {
                    elements.add(argForm.first!!)
                    elements.add(argForm.second!!)
                } else {
                    elements.add(argForm)
                }
            }
        }

        return ImmutableList(elements)
    }

    /**
     * Clears the previous status and then accumulates every argument's result into
     * validationStatus, which is the object returned.
     */
    override fun validate(context: FormContext): ValidationResult {
        resetValidationStatus()
        for (argModel in argModels) {
            validationStatus.add(argModel.validate(context))
        }
        return validationStatus
    }

    override fun initialize(context: ProjectContext, isCopyInitialization: Boolean) {
        // The spec is resolved here, so initialization fails if the lookup does.
        val signatureSpec = spec.signatureSpecs[signatureIndex]

        for ((index: Int, argModel: ArgModel) in argModels.withIndex()) {
            // The argSpec, the parent and the value-model setup for each argument are applied by
            // position; the argSpec and parent are set before argModel.initialize runs, and the
            // index is stored last.
            argModel.argSpec = signatureSpec.getArgSpec(index)
            argModel.parentModel = this
            argModel.initialize(context, isCopyInitialization)
            // Only arguments that already hold a value model get role marking and name
            // registration.
            argModel.valueModel?.let { initializeValueModel(context, it, index) }
            argModel.index = index
        }

        resetValidationStatus()
    }

    // Marks declared symbols with their role and registers their names in the project context
    private fun initializeValueModel(context: ProjectContext, valueModel: FormModel<*>, index: Int) {
        // Only fixed positions are handled: position 0 for FOR, FOR_EACH, VAL and VAR, and
        // positions 0 and 1 for FUN and METHOD. Every other spec or position is ignored.
        when (spec) {
            MacroSpec.FOR -> {
                if (index == 0 && valueModel is SymbolModel) {
                    // The loop variable is marked as a variable name before its name is
                    // registered.
                    valueModel.type = SymbolType.VAR_NAME
                    context.registerDeclarationName(valueModel.uid, valueModel.name)
                }
            }

            MacroSpec.FOR_EACH -> {
                if (index == 0 && valueModel is SymbolModel) {
                    valueModel.type = SymbolType.VAR_NAME
                    context.registerDeclarationName(valueModel.uid, valueModel.name)
                }
            }

            MacroSpec.FUN,
            MacroSpec.METHOD,

            -> {
                // Position 0 is the function name and position 1 the parameter array; SymbolModel
                // elements of that array are marked as argument names.
                when (index) {
                    0 -> when (valueModel) {
                        is SymbolModel -> {
                            valueModel.type = SymbolType.FUN_NAME
                            context.registerDeclarationName(valueModel.uid, valueModel.name)
                        }
                    }

                    1 -> when (valueModel) {
                        is ArrayModel -> {
                            valueModel.elementModels.forEach { elementModel ->
                                if (elementModel is SymbolModel) {
                                    elementModel.type = SymbolType.FUN_ARG_NAME
                                    context.registerDeclarationName(elementModel.uid, elementModel.name)
                                }
                            }
                        }
                    }

                    else -> {
                    }
                }
            }

            MacroSpec.VAL -> {
                if (index == 0 && valueModel is SymbolModel) {
                    // VAL and VAR only register the name and leave the symbol's type as it is.
                    context.registerDeclarationName(valueModel.uid, valueModel.name)
                }
            }

            MacroSpec.VAR -> {
                if (index == 0 && valueModel is SymbolModel) {
                    context.registerDeclarationName(valueModel.uid, valueModel.name)
                }
            }

            else -> {
            }
        }
    }

    /**
     * Visiting is delegated to each argument in list order.
     */
    override fun visitChildren(action: (Model) -> Unit) {
        for (argModel in argModels) {
            argModel.visit(action)
        }
    }

    /**
     * Every function form can be collapsed in the editor but never renamed.
     */
    override val isCollapsible: Boolean
        get() = true

    override fun isRenameable(): Boolean =
        false

    /**
     * True only when the spec equals FUN or METHOD.
     */
    open val isFunctionDefinitionModel: Boolean
        get() = spec == MacroSpec.FUN || spec == MacroSpec.METHOD

    open fun hasFunctionFormSpec(): Boolean = true


    companion object {

        /**
         * Builds one ArgModel per arg spec of the given signature and then fills in values by
         * position from the macro defaults. The defaults array has exactly argsCount slots, so
         * every argument is assigned, and slots without a default get null.
         */
        fun createArgModels(
            context: ProjectContext,
            functionFormSpec: FunctionFormSpec,
            signatureSpec: SignatureSpec
        ): MutableList<ArgModel> {
            val argModels = mutableListOf<ArgModel>()
            val argsCount: Int = signatureSpec.argSpecs.size
            val argValueModels = createArgValueModels(context, argsCount, functionFormSpec)
            for ((index: Int, argSpec: ArgSpec) in signatureSpec.argSpecs.withIndex()) {
                val argModel = ArgModel.create(context, argSpec, index)
                argModels.add(argModel)
                if (index < argValueModels.size) {
                    argModel.valueModel = argValueModels[index]
                }
            }
            return argModels
        }

        private fun createArgValueModels(
            context: ProjectContext,
            argsCount: Int,
            functionFormSpec: FunctionFormSpec
        ): Array<FormModel<*>?> {
            // Defaults are written at fixed positions, so the signature must be long enough for
            // them: FOR writes slot 3, so it needs at least four argument specs, or
            // ArrayIndexOutOfBoundsException is thrown.
            val array: Array<FormModel<*>?> = arrayOfNulls(argsCount)

            // The spec is chosen by equality; a spec matching no branch gets an array of nulls.
            if (functionFormSpec == MacroSpec.CALLBACK ||
                functionFormSpec == MacroSpec.HTTP_CALLBACK
            ) {
                // Callback procedures are fixed models and sit in the same slots that
                // reduceArgModelsForSpecificMacros later reads.
                array[0] = ProcedureCodeModel
                    .create(context, functionFormSpec, "code")
                    .setFixedModel()

            } else if (
                functionFormSpec == AndroidMacroSpec.HTTP_GET ||
                functionFormSpec == AndroidMacroSpec.HTTP_POST ||
                functionFormSpec == AndroidMacroSpec.HTTP_PUT ||
                functionFormSpec == AndroidMacroSpec.HTTP_DELETE ||
                functionFormSpec == AndroidMacroSpec.HTTP_HEAD
            ) {
                array[1] = ProcedureCodeModel
                    .create(context, functionFormSpec, "callback")
                    .setFixedModel()
            } else if (functionFormSpec == MqttMacroSpec.MQTT_CONNECT) {
                array[2] = ProcedureCodeModel
                    .create(context, functionFormSpec, "connectCallback")
                    .setFixedModel()
            } else if (functionFormSpec == MqttMacroSpec.MQTT_CONNECTION__SUBSCRIBE) {
                array[1] = ProcedureCodeModel
                    .create(context, functionFormSpec, "subscribeCallback")
                    .setFixedModel()
            } else if (functionFormSpec == AndroidMacroSpec.IFTTT_TRIGGER) {
                // IFTTT gets two placeholder strings and a callback whose single line holds a
                // "response" parameter.
                val eventModel = StringModel.create(context, "<event>")
                val keyModel = StringModel.create(context, "<key>")

                array[0] = eventModel
                array[1] = keyModel

                val responseModel = ParamModel.create(context, "response")
                val responseLineModel = LineModel.create(context, listOf(responseModel))
                val callbackModel = ProcedureCodeModel.create(context, listOf(responseLineModel), "callback")
                array[2] = callbackModel.setFixedModel()

            } else if (functionFormSpec == MacroSpec.FN) {
                array[0] = ArrayModel
                    .create(context)
                    .setFixedModel()

            } else if (functionFormSpec == MacroSpec.FOR) {
                // FOR starts with a copyable fixed symbol "i" in slot 0 and the IntModels 0, 9 and
                // 1 in slots 1 to 3.
                val symbolModel = SymbolModel.create(context, "i", true, type = SymbolType.VAR_NAME)
                array[0] = symbolModel.setCopyableFixedModel()
                // The name is registered as soon as it is created, before the model is
                // initialized.
                context.registerDeclarationName(symbolModel.uid, symbolModel.name)
                array[1] = IntModel.create(context, 0)
                array[2] = IntModel.create(context, 9)
                array[3] = IntModel.create(context, 1)

            } else if (functionFormSpec == MacroSpec.FOR_EACH) {
                val symbolModel = SymbolModel.create(context, "item", true, type = SymbolType.VAR_NAME)
                array[0] = symbolModel.setCopyableFixedModel()
                context.registerDeclarationName(symbolModel.uid, symbolModel.name)

            } else if (functionFormSpec == MacroSpec.FUN) {
                val symbolModel = SymbolModel.create(context, "name", true, type = SymbolType.FUN_NAME)
                // The symbol itself is stored in slot 0 after setCopyableFixedModel is called on
                // it.
                symbolModel.setCopyableFixedModel()
                context.registerDeclarationName(symbolModel.uid, symbolModel.name)
                array[0] = symbolModel

                val argsModel = ArrayModel.create(context).setFixedModel()
                // The parameter array is fixed and carries the IS_EMBEDDED_COLLECTION flag through
                // ModelModifier.set.
                argsModel.modifiers = ModelModifier.set(argsModel.modifiers, ModelModifier.IS_EMBEDDED_COLLECTION)
                array[1] = argsModel

                // The body is a plain CodeModel, not a fixed model.
                val procModel: CodeModel = CodeModel.create(context)
                array[2] = procModel

            } else if (functionFormSpec == MacroSpec.METHOD) {
                val symbolModel = SymbolModel.create(context, "name", true, type = SymbolType.FUN_NAME)
                symbolModel.setCopyableFixedModel()
                context.registerDeclarationName(symbolModel.uid, symbolModel.name)
                array[0] = symbolModel

                val argsModel = ArrayModel.create(context).setFixedModel()
                argsModel.modifiers = ModelModifier.set(argsModel.modifiers, ModelModifier.IS_EMBEDDED_COLLECTION)
                array[1] = argsModel

                val procModel: CodeModel = CodeModel.create(context)
                array[2] = procModel

            } else if (functionFormSpec == MacroSpec.PROC) {
                // PROC starts with an empty symbol array and a "code" procedure, the two slots its
                // reduce step reads.
                val gensymsModel = ArrayModel.create(context)
                val procModel: ProcedureCodeModel = ProcedureCodeModel.create(context, "code")
                array[0] = gensymsModel.setFixedModel()
                array[1] = procModel.setFixedModel()

            } else if (functionFormSpec == MacroSpec.VAL) {
                val symbolModel = SymbolModel.create(context, "name", true, type = SymbolType.VAL_NAME)
                array[0] = symbolModel.setCopyableFixedModel()
                context.registerDeclarationName(symbolModel.uid, symbolModel.name)

            } else if (functionFormSpec == MacroSpec.VAR) {
                val symbolModel = SymbolModel.create(context, "name", true, type = SymbolType.VAR_NAME)
                array[0] = symbolModel.setCopyableFixedModel()
                context.registerDeclarationName(symbolModel.uid, symbolModel.name)
            }

            return array
        }

        /**
         * One required ANY argument is made per array element, named after that symbol, with no
         * value. A non-symbol element throws ClassCastException, and an empty array gives an empty
         * list.
         */
        fun createArgModels(context: ProjectContext, argsArrayModel: ArrayModel): MutableList<ArgModel> {
            val argCount = argsArrayModel.elementModels.size
            val argModels = mutableListOf<ArgModel>()

            for (index in 0 until argCount) {
                val symbolModel = argsArrayModel.elementModels[index] as SymbolModel
                val argSpec = ArgSpec(CoreType.ANY, symbolModel.name, ArgModifier.REQUIRED)
                argModels.add(ArgModel.create(context, argSpec, index))
            }

            return argModels
        }

        /**
         * All argsCount arguments share one required ANY spec named "form"; a count of zero gives
         * an empty list.
         */
        fun createArgModels(context: ProjectContext, argsCount: Int): MutableList<ArgModel> {
            val argModels = mutableListOf<ArgModel>()
            val argSpec = ArgSpec(CoreType.ANY, "form", ArgModifier.REQUIRED)

            for (index in 0 until argsCount) {
                argModels.add(ArgModel.create(context, argSpec, index))
            }

            return argModels
        }

        /**
         * Only signature 0 is used, and one argument is built per arg spec. Value models beyond
         * that count are ignored, and missing ones leave the value null.
         */
        fun createArgModelsWithValues(
            context: ProjectContext,
            spec: FunctionFormSpec,
            argValueModels: List<FormModel<*>>
        ): MutableList<ArgModel> {
            val result = mutableListOf<ArgModel>()
            val signatureSpec = spec.signatureSpecs[0]
            val argSpecs = signatureSpec.argSpecs
            val argValueModelCount = argValueModels.size
            val argCount = signatureSpec.argSpecs.size

            for (index in 0 until argCount) {
                val argSpec = if (index < argSpecs.size) argSpecs[index] else argSpecs.last()
                val valueModel = if (index < argValueModelCount) argValueModels[index] else null
                result.add(ArgModel.create(context, argSpec, index, valueModel))
            }

            return result
        }

        /**
         * Element 0 is skipped and element i is paired with arg spec i-1; elements past the spec
         * count reuse the last spec. Example: [head, a, b, c] with two specs maps a to spec 0 and
         * both b and c to spec 1.
         */
        fun createArgModels(
            context: ProjectContext,
            spec: FunctionFormSpec,
            elementModels: List<FormModel<*>>
        ): MutableList<ArgModel> {
            val result = mutableListOf<ArgModel>()
            val argSpecs = spec.signatureSpecs[0].argSpecs
            // Fewer than two elements give an empty list. Extra elements with an empty spec list
            // make last() throw NoSuchElementException.
            val argCount = elementModels.size

            for (index in 1 until argCount) {
                val argSpec = if (index - 1 < argSpecs.size) argSpecs[index - 1] else argSpecs.last()
                result.add(ArgModel.create(context, argSpec, index - 1, elementModels[index]))
            }

            return result
        }

        /**
         * Same mapping as the FunctionFormSpec overload, taking a MacroSpec argument: element 0
         * skipped, the rest paired with specs shifted by one, and the last spec reused for any
         * extras.
         */
        fun createArgModels(
            context: ProjectContext,
            spec: MacroSpec,
            elementModels: List<FormModel<*>>
        ): MutableList<ArgModel> {
            val result = mutableListOf<ArgModel>()
            val argSpecs = spec.signatureSpecs[0].argSpecs
            val argCount = elementModels.size

            for (index in 1 until argCount) {
                val argSpec = if (index - 1 < argSpecs.size) argSpecs[index - 1] else argSpecs.last()
                result.add(ArgModel.create(context, argSpec, index - 1, elementModels[index]))
            }

            return result
        }
    }
}
