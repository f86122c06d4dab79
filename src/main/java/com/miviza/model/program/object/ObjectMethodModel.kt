/*
 * Models a call to a method declared inside an object model, storing the declaring function's uid,
 * the object's uid and one argument model per parameter. Creation builds the parameters from the
 * declaration: an invokee symbol first, then each declared argument symbol. Name lookup,
 * initialization and rebuilding by reduce all find the declaration again through the project
 * context by objectModelUid and methodModelUid, so both uids must keep pointing at live models. A
 * newly built or copied model needs initialize to give its arguments specs, parent and index
 * before it is used. createForm emits the method symbol followed by the forms of the arguments
 * that have a value.
 */
package com.miviza.model.program.`object`

import com.miviza.api.action.EditAction
import com.miviza.api.project.error.ValidationResult
import com.miviza.model.program.ArgModel
import com.miviza.model.program.ArrayModel
import com.miviza.model.program.FormContext
import com.miviza.model.program.FormModel
import com.miviza.model.program.FunctionModel
import com.miviza.model.program.SymbolModel
import com.miviza.model.program.action.SetArgForm
import com.miviza.model.program.component.ObjectMethodComponent
import com.miviza.model.program.error.FormErrorId
import com.miviza.model.program.project.ProjectContext
import com.google.gson.annotations.SerializedName

import org.pritalor.flx.Flx
import org.pritalor.flx.core.SymbolType
import org.pritalor.flx.core.type.ArgModifier
import org.pritalor.flx.core.type.ArgSpec
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.impl.ImmutableList
import com.miviza.model.program.ModelModifier.Companion.DEFAULT_MODIFIERS

/**
 * The base FunctionModel gets an empty name, false and 0, while the method name is resolved from
 * the declaration on demand by methodName.
 */
data class ObjectMethodModel(
    @SerializedName("uid")
    override val uid: Int,
    @SerializedName("mod")
    override var modifiers: Short = DEFAULT_MODIFIERS.toShort(),
    @SerializedName("method-model-id")
    val methodModelUid: Int,
    @SerializedName("args-count")
    val argsCount: Int,
    @SerializedName("args")
    override val argModels: List<ArgModel>,
    @SerializedName("symbol-id")
    override val symbolUid: Int = 0,
    @SerializedName("object-model-id")
    val objectModelUid: Int = 0
) : FunctionModel(uid, modifiers, "",false, 0, argModels) {

    companion object {

        /**
         * Delegates to the overload using the function model held by the component.
         */
        fun create(context: ProjectContext, component: ObjectMethodComponent): ObjectMethodModel {
            return create(context, component.functionModel)
        }

        /**
         * Expects argModels[0] of the declaration to hold the method's SymbolModel and
         * argModels[1] to hold an ArrayModel of argument symbols; any other shape fails the casts
         * with ClassCastException. Example: declared arguments (a, b) in an object whose
         * defaultInstanceName is "obj" give symbols [obj, a, b], argsCount 3 and argument indices
         * 0 to 2.
         */
        fun create(context: ProjectContext, functionModel: FunctionModel): ObjectMethodModel {
            // With no enclosing ObjectModel the invokee falls back to "object" and objectModelUid
            // stays 0, so methodName later returns "<undefined>".
            val objectModel = functionModel.getParentModel(ObjectModel::class)
            val methodSymbol = functionModel.argModels[0].valueModel as SymbolModel
            val invokeeName = objectModel?.defaultInstanceName ?: "object"
            val argSymbols = mutableListOf<SymbolModel>()

            val invokee = SymbolModel.create(context, invokeeName, true, 0, SymbolType.FUN_ARG_NAME)

            // Create the prototype specifying the argument symbols of the function:

            // The invokee comes first, followed by the declared argument symbols:
            argSymbols.add(invokee)

            // Every declared argument element must be a SymbolModel, or the cast throws.
            for (argSymbol in (functionModel.argModels[1].valueModel as ArrayModel).elementModels) {
                argSymbols.add(argSymbol as SymbolModel)
            }

            // Fill the invocation line with symbol components:
            val argsCount = argSymbols.size
            val argModels = createArgModels(context, argSymbols)

            // methodModelUid records the declaring function's uid; later lookups rely on it rather
            // than on the symbol.
            val methodModel = ObjectMethodModel(
                uid = context.nextUid,
                methodModelUid = functionModel.uid,
                argsCount = argsCount,
                argModels = argModels,
                symbolUid = methodSymbol.uid,
                objectModelUid = objectModel?.uid ?: 0
            )

            return methodModel
        }

        /**
         * Each symbol becomes a REQUIRED argument of type ANY named after the symbol, indexed by
         * its position; no value model is set here.
         */
        fun createArgModels(context: ProjectContext, argSymbols: List<SymbolModel>): MutableList<ArgModel> {
            val argsCount = argSymbols.size
            val result = mutableListOf<ArgModel>()

            for (i in 0 until argsCount) {
                val valueModel = argSymbols[i]
                val argSpec = ArgSpec(CoreType.ANY, valueModel.name, ArgModifier.REQUIRED)
                val argModel = ArgModel.create(context, argSpec, i)
                result.add(argModel)
            }

            return result
        }
    }

    /**
     * Resolved from the declaration on every read, so renaming the declared method changes the
     * symbol emitted by createForm.
     */
    internal val methodName: String get() {
        if (objectModelUid != 0) {
            val objectId = objectModelUid
            val context = projectContext
            context.getObjectDeclaration(objectId)?.let {
                val objectModel = it.objectModel
                // Falls back to "<undefined>" if the object declaration no longer contains the method.
                val declarationModel = objectModel.findModel(methodModelUid, FunctionModel::class)
                    ?: return "<undefined>"
                    val idModel = (declarationModel.argModels[0].valueModel) as SymbolModel
                return idModel.name
            }
        }
        return "<undefined>"
    }

    /**
     * Unlike methodName it does not test for uid 0; a failed lookup or a missing default instance
     * name both give "object".
     */
    private fun getInvokeeName(): String {
        val objectId = objectModelUid
        val context = projectContext
        context.getObjectDeclaration(objectId)?.let {
            val objectModel = it.objectModel
            return objectModel.defaultInstanceName ?: "object"
        }
        return "object"
    }

    override fun createForm(context: FormContext): org.pritalor.flx.core.type.List {
        val args = ArrayList<Any>()

        args.add(Flx.getSymbol(methodName))

        // Add args if not excluded from runtime generation
        for (argModel in argModels) {
            // Arguments with no value are skipped, so positions in the emitted list can differ
            // from argument indices.
            if ((argModel.valueModel != null) &&
                !argModel.isExcludedFromRuntimeGeneration()
            ){
                args.add(argModel.createForm(context))
            }
        }
        return ImmutableList(args)
    }

    /**
     * Each argument is copied through its own copy(context) and the result gets a fresh uid;
     * indicatorParams is carried over by hand because the data-class copy does not include it.
     */
    override fun copy(context: ProjectContext): ObjectMethodModel {
        val argModels = mutableListOf<ArgModel>()
        for (argModel in this.argModels) {
            argModels.add(argModel.copy(context))
        }
        return copy(uid = context.nextUid,argModels = argModels).apply {
            indicatorParams = this@ObjectMethodModel.indicatorParams
            initialize(context, isCopyInitialization = true)
        }
    }

    override fun reduce(context: ProjectContext, action: EditAction): ObjectMethodModel {
        val newArgModels = reduceArgModels(context, action)
        return copy(argModels = newArgModels)
    }

    /**
     * Either applies a SetArgForm aimed at this model or, for any other action, rebuilds the
     * arguments to match the current declaration.
     */
    override fun reduceArgModels(context: ProjectContext, action: EditAction): MutableList<ArgModel> {
        val newArgModels = mutableListOf<ArgModel>()
        if (action.isTarget(this)) {
            // action -> SetArgForm. applying it to this model.
            if (action is SetArgForm) {
                for (i in 0 until argModels.size) {
                    val argModel = argModels[i]
                    // Only the argument at argIndex takes the new form model; the rest are reduced
                    // recursively, and each keeps its original argSpec.
                    val srcModel = if (i == action.argIndex) argModel.copy(valueModel = action.formModel) else argModel.reduce(context, action)
                    srcModel.apply {
                        this.argSpec = argModel.argSpec
                    }
                    newArgModels.add(srcModel)
                }
            } else {
                // Any action targeted at this model other than SetArgForm is rejected.
                throw IllegalStateException()
            }
        } else {
            // If no object declaration is found, the result is an empty list; if the method is
            // missing, only the invokee argument is kept.
            val objectId = objectModelUid
            val context = context
            context.getObjectDeclaration(objectId)?.let {
                val objectModel = it.objectModel
                val statementList = objectModel.findModel(methodModelUid, FunctionModel::class)
                newArgModels.add(
                    argModels[0]
                )
                if (statementList != null) {
                    val stateModelList = (statementList.argModels[1].valueModel as ArrayModel)
                    var i = 0

                    for (sm in stateModelList.elementModels) {
                        // Pre-increment numbers declared arguments from 1, after the invokee at 0.
                        // Values are matched by position, not name: old args (a, b) at 1 and 2
                        // against a new declaration (a, c, b) give c the value of b, and b, now at
                        // 3, no value.
                        newArgModels.add(getArgModel(context, ++i, sm))
                    }
                }
            }
        }

        return newArgModels
    }

    /**
     * When several arguments share the index, the last one wins; a non-symbol declaration element
     * produces the name "<undefined>".
     */
    private fun getArgModel(
        context: ProjectContext,
        index: Int,
        argModel : FormModel<*>
    ): ArgModel {
        var name = "<undefined>"
        if (argModel is SymbolModel) {
            name = argModel.name
        }
        var valueModel: FormModel<*>? = null
        val argSpec = ArgSpec(CoreType.ANY, name)
        for (model in argModels) {
            if (model.index == index) {
                valueModel = model.valueModel
            }
        }

        return ArgModel.create(context, argSpec, index, valueModel)
    }

    /**
     * Looks in the project's object declarations first, then searches the applet model for an
     * ObjectModel with that uid.
     */
    private fun getDeclarationModel(): FunctionModel? {
        val objectId = objectModelUid
        val context = projectContext
        val objectModel =
            context.getObjectDeclaration(objectId)?.objectModel
                ?: project?.appletModel?.findModel(objectId, ObjectModel::class)
        if (objectModel != null) {
            return objectModel.findModel(methodModelUid, FunctionModel::class)
        }
        return null
    }

    /**
     * If the declaration cannot be found, nothing is done and arguments keep their previous
     * parent, index and spec.
     */
    override fun initialize(context: ProjectContext, isCopyInitialization: Boolean) {
        val model = getDeclarationModel()
        model?.let {
            val statementList = (it.argModels[1].valueModel as ArrayModel)
            var index = 0
            for (argModel in argModels) {
                if (!argModel.hasArgSpec()) {
                    var name: String? = null
                    if (index != 0) {
                        // Argument index n takes its name from declared element n-1, so without
                        // specs there may be at most one more argument than declared elements, or
                        // the lookup is out of bounds.
                        name = (statementList.elementModels[index - 1] as? SymbolModel)?.name
                    } else {
                        name = getInvokeeName()
                    }
                    if (name == null) {
                        name = "<undefined>"
                    }
                    argModel.argSpec = ArgSpec(CoreType.ANY, name)
                }
                argModel.parentModel = this
                argModel.index = index
                argModel.initialize(context)
                index += 1
            }
        }
    }

    /**
     * Only checks that the object declaration still exists; a missing method inside it is not
     * reported here.
     */
    override fun validate(context: FormContext): ValidationResult {
        resetValidationStatus()
        if (!context.hasObjectDeclaration(objectModelUid)) {
            context.onError(FormErrorId.OBJECT_MODEL_DOES_NOT_EXIST, this)
            validationStatus.errorsCount++
        }
        return validationStatus
    }

    override fun hasFunctionFormSpec(): Boolean = false
    override val isFunctionDefinitionModel: Boolean get() = false
}
