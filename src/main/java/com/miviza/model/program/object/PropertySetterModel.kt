/*
 * Models a call that sets one property on an object declaration, storing the object and property
 * uids plus two argument models: the instance and the value. The setter name is looked up through
 * the project context from the property's first argument symbol. createForm emits a SetterSymbol
 * followed by the forms of the included arguments. Edits go through reduce, which copies the model
 * with reduced arguments, while copy(context) deep-copies and then lets initialize assign argument
 * specs, parents and indexes. validate checks that the object declaration and its var property
 * still exist.
 */
package com.miviza.model.program.`object`

import com.miviza.api.action.EditAction
import com.miviza.api.project.error.ValidationResult
import com.miviza.model.program.ArgModel
import com.miviza.model.program.ArrayModel
import com.miviza.model.program.FormContext
import com.miviza.model.program.FunctionModel
import com.miviza.model.program.SymbolModel
import com.miviza.model.program.action.SetArgForm
import com.miviza.model.program.error.FormErrorId
import com.miviza.model.program.project.ProjectContext
import com.google.gson.annotations.SerializedName
import org.pritalor.flx.core.SymbolType
import org.pritalor.flx.core.`object`.SetterSymbol
import org.pritalor.flx.core.type.ArgSpec
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.impl.ImmutableList
import com.miviza.model.program.ModelModifier.Companion.DEFAULT_MODIFIERS

/**
 * The superclass receives an empty string, false and 0, while the setter's name is resolved
 * separately by methodName.
 */
data class PropertySetterModel(
    @SerializedName("uid")
    override val uid: Int,
    @SerializedName("mod")
    override var modifiers: Short = DEFAULT_MODIFIERS,
    @SerializedName("property-id")
    val propertyUid: Int,
    @SerializedName("object-id")
    val objectModelUid: Int,
    @SerializedName("args")
    override val argModels: List<ArgModel>

) : FunctionModel(uid, modifiers, "", false, 0, argModels) {

    /**
     * Transient, so Gson leaves it out of serialization; it stays true until checkReferredModels
     * runs during validate.
     */
    @Transient
    private var referredPropertyModelExists: Boolean = true

    @Transient
    private var referredObjectModelExists: Boolean = true

    /**
     * Returns "<undefined>" when objectModelUid is 0, when the declaration is missing, or when no
     * FunctionModel with propertyUid is found. Otherwise it returns the SymbolModel name held by
     * the property's first argument, so a property whose arg 0 holds symbol "width" yields
     * "width".
     */
    internal val methodName: String get() {
        if (objectModelUid != 0) {
            val declaration = projectContext.getObjectDeclaration(objectModelUid)

            if (declaration != null) {
                val propertyModel = (declaration.objectModel.findModel(
                    propertyUid,
                    FunctionModel::class
                ) as FunctionModel?) ?: return "<undefined>"

                return (propertyModel.argModels[0].valueModel as SymbolModel).name
            }
        }
        return "<undefined>"
    }

    /**
     * Falls back to "object" when the declaration or its object model is absent.
     */
    val invokeeName: String get() {
        return projectContext.getObjectDeclaration(objectModelUid)?.objectModel?.defaultInstanceName ?: "object"
    }

    /**
     * Builds [SetterSymbol(methodName), arg forms…] and drops any argument that has no value model
     * or is excluded from runtime generation. With both arguments set, the list has three
     * elements.
     */
    override fun createForm(context: FormContext): org.pritalor.flx.core.type.List {
        val list = mutableListOf<Any>()

        list.add(SetterSymbol(methodName))

        argModels.forEach { model ->
            if (model.valueModel != null && !model.isExcludedFromRuntimeGeneration()) {
                list.add(model.createForm(context))
            }
        }

        return ImmutableList(list)
    }

    /**
     * Keeps the uid, modifiers and uid references and replaces only the argument list.
     */
    override fun reduce(context: ProjectContext, action: EditAction): PropertySetterModel {
        return copy(argModels = reduceArgModels(context, action))
    }

    /**
     * When this model is the action's target, only SetArgForm is accepted: the argument at
     * action.argIndex receives the new form model and the others reduce normally. Any other action
     * type aimed here throws.
     */
    override fun reduceArgModels(context: ProjectContext, action: EditAction): List<ArgModel> {

        val list = mutableListOf<ArgModel>()

        if (action.isTarget(this)) {
            if (action is SetArgForm) {

                argModels.forEachIndexed { index, argModel ->
                    val actionArgModel = if (index == action.argIndex) {
                        argModel.copy(valueModel = action.formModel)
                    } else {
                        argModel.reduce(context, action)
                    }
                    // Reassigns the original argSpec so the replaced or reduced argument keeps the
                    // spec the original argument had.
                    actionArgModel.argSpec = argModel.argSpec
                    list.add(actionArgModel)
                }
            } else {
                throw IllegalStateException()
            }
        } else {
            // When this model is not targeted, every argument still reduces itself, since the
            // action may target a nested model.
            argModels.forEach { argModel ->
                list.add(argModel.reduce(context, action))
            }
        }

        return list
    }

    /**
     * Deep-copies each argument, takes a fresh uid and keeps indicatorParams, then initializes the
     * copy with isCopyInitialization set to true.
     */
    override fun copy(context: ProjectContext): PropertySetterModel {
        val argModels = mutableListOf<ArgModel>()
        this.argModels.forEach { argModels.add(it.copy(context)) }
        return copy(context.getNextUid(), argModels = argModels).apply {
            indicatorParams = this@PropertySetterModel.indicatorParams
            initialize(context, true)
        }
    }

    /**
     * Does nothing when the object declaration is missing. An argument lacking an argSpec gets an
     * ANY spec named after its position, and such an argument past index 1 throws.
     */
    override fun initialize(context: ProjectContext, isCopyInitialization: Boolean) {
        val objectModel = context.getObjectDeclaration(objectModelUid)

        if (objectModel != null) {
            argModels.forEachIndexed { index, argModel ->
                if (!argModel.hasArgSpec()) {
                    var name: String

                    // The first argument is the object instance, the second the value to set
                    when (index) {
                        0 -> {
                            name = objectModel.objectModel.defaultInstanceName
                        }
                        1 -> {
                            name = "value"
                        }
                        else -> {
                            throw IllegalStateException()
                        }
                    }
                    argModel.argSpec = ArgSpec(CoreType.ANY, name)
                }
                // Links each argument to this instance and its position, so arguments copied in
                // copy(context) point at the new model.
                argModel.parentModel = this
                argModel.index = index
                argModel.initialize(context)
            }
        }
    }

    /**
     * Clears the previous status, then counts one error if the object or its var property is gone.
     * Requires context.projectContext to be non-null.
     */
    override fun validate(context: FormContext): ValidationResult {
        resetValidationStatus()

        val projectContext = context.projectContext!!
        if (!checkReferredModels(projectContext)) {
            context.onError(FormErrorId.OBJECT_PROPERTY_DOES_NOT_EXIST, this)
            validationStatus.errorsCount++
        }

        return validationStatus
    }

    /**
     * Both flags are reset first so that a failed lookup never leaves a true from an earlier
     * check. The property counts only if the declaration has it as a var property.
     */
    private fun checkReferredModels(context: ProjectContext): Boolean {
        referredObjectModelExists = false
        referredPropertyModelExists = false

        val declaration = context.getObjectDeclaration(objectModelUid)

        if (declaration != null) {
            referredObjectModelExists = true
            referredPropertyModelExists = declaration.hasVarProperty(propertyUid)
        }

        return referredObjectModelExists && referredPropertyModelExists
    }

    /**
     * Reports no function form spec, and with isFunctionDefinitionModel marks this model as a call
     * rather than a definition.
     */
    override fun hasFunctionFormSpec(): Boolean = false

    override val isFunctionDefinitionModel: Boolean get() = false

    companion object {

        /**
         * Two FUN_ARG_NAME declaration symbols, the object's default instance name and "value",
         * become the argument models. The property uid is taken from functionModel.uid.
         */
        fun create(
            context: ProjectContext,
            objectModel: ObjectModel,
            functionModel: FunctionModel
        ): PropertySetterModel {

            val instanceName = objectModel.defaultInstanceName

            val invokeeFormModel = SymbolModel.create(
                context = context,
                name = instanceName,
                isDeclarationSymbol = true,
                referredSymbolId = 0,
                type = SymbolType.FUN_ARG_NAME
            )

            val valueFormModel = SymbolModel.create(
                context = context,
                name = "value",
                isDeclarationSymbol = true,
                referredSymbolId = 0,
                type = SymbolType.FUN_ARG_NAME
            )

            // The instance and value names are FUN_ARG_NAME declaration symbols, wrapped in one
            // array from which the argument models are built.
            val arrayFormModel = ArrayModel.create(
                context = context,
                elementModels = mutableListOf(invokeeFormModel, valueFormModel)
            )

            return PropertySetterModel(
                uid = context.getNextUid(),
                propertyUid = functionModel.uid,
                objectModelUid = objectModel.uid,
                argModels = createArgModels(context, arrayFormModel)
            )
        }
    }
}
