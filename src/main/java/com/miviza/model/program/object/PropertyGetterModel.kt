/*
 * Models a call that reads one property of an object and turns it into a getter form for runtime
 * generation. The model refers to both the object model and the property model by uid, and
 * resolves them through the project context's object declarations when it needs a name, builds a
 * form, validates or initializes. If the object declaration cannot be found, name lookups fall
 * back to placeholders, initialization does nothing, and validation reports a missing property.
 * Edits are handled by rebuilding the argument list, and a targeted edit accepts only SetArgForm.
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
import com.miviza.model.program.error.FormErrorId
import com.miviza.model.program.project.ProjectContext
import com.google.gson.annotations.SerializedName
import org.pritalor.flx.core.SymbolType
import org.pritalor.flx.core.`object`.GetterSymbol
import org.pritalor.flx.core.type.ArgSpec
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.impl.ImmutableList
import com.miviza.model.program.ModelModifier.Companion.DEFAULT_MODIFIERS

/**
 * An implementation of [FunctionModel] which represents a getter access to an object property.
 *
 * @property propertyUid The unique identifier of the corresponding object property editor model
 *     (expected to be [FunctionModel]).
 * @property objectModelUid The unique identifier of the corresponding object editor model
 *     ([ObjectModel]).
 *
 */
data class PropertyGetterModel(
    @SerializedName("uid") override val uid: Int,
    @SerializedName("mod") override var modifiers: Short = DEFAULT_MODIFIERS,
    @SerializedName("property-id") val propertyUid: Int,
    @SerializedName("object-id") val objectModelUid: Int,
    @SerializedName("args") override val argModels: List<ArgModel>
) : FunctionModel(uid, modifiers, "", false, 0, argModels) {

    /**
     * Set only by checkReferredModels during validation; both flags start true until the first
     * check runs.
     */
    @Transient
    private var referredPropertyModelExists = true

    @Transient
    private var referredObjectModelExists = true

    /**
     * Resolved on each read: object declaration by uid, then the property FunctionModel inside
     * that object, then the name of the symbol in its first arg. Any failed step, or an object uid
     * of 0, leaves "<undefined>".
     */
    internal val methodName: String
        get() {
            var name = "<undefined>"

            if (objectModelUid != 0) {
                projectContext.getObjectDeclaration(objectModelUid)?.let { objectDeclaration ->
                    objectDeclaration.objectModel
                        .findModel(propertyUid, FunctionModel::class)?.let { propertyModel ->
                            (propertyModel.argModels[0].valueModel as? SymbolModel)?.let { name = it.name }
                        }
                }
            }
            return name
        }

    /**
     * Unlike object method forms, Pair results from args are added as single elements here, not
     * flattened.
     */
    override fun createForm(context: FormContext): org.pritalor.flx.core.type.List {
        val form = mutableListOf<Any>()
        form.add(GetterSymbol(methodName))

        for (argModel in argModels) {
            val valueModel = argModel.valueModel

            if ((valueModel != null) && !argModel.isExcludedFromRuntimeGeneration()) {
                val argForm = argModel.createForm(context)
                form.add(argForm)
            }
        }
        return ImmutableList(form)
    }

    /**
     * The copy gets a new uid and deep-copied args but keeps the same property and object uids, so
     * it still points at the original targets. Indicator parameters are carried over before
     * initialization.
     */
    override fun copy(context: ProjectContext): PropertyGetterModel {
        return copy(
            uid = context.nextUid,
            argModels = mutableListOf<ArgModel>().also { models ->
                argModels.forEach { argModel ->
                    models.add(argModel.copy(context))
                }
            }
        ).also { model ->
            model.indicatorParams = indicatorParams
            model.initialize(context, true)
        }
    }

    override fun reduce(context: ProjectContext, action: EditAction): PropertyGetterModel {
        return copy(argModels = reduceArgModels(context, action))
    }

    /**
     * When targeted, only SetArgForm is accepted and any other action throws. With SetArgForm, the
     * arg at argIndex gets the new value model while every other arg is reduced normally. An
     * out-of-range index replaces nothing.
     */
    override fun reduceArgModels(context: ProjectContext, action: EditAction): MutableList<ArgModel> {
        val reducedArgModels = mutableListOf<ArgModel>()

        if (action.isTarget(this)) {
            when (action) {
                is SetArgForm -> {

                    val n = argModels.size

                    for (i in 0 until n) {
                        val argModel = argModels[i]

                        val reducedModel = if (i == action.argIndex) {
                            argModel.copy(valueModel = action.formModel)
                        } else {
                            argModel.reduce(context, action)
                        }

                        // The original arg spec is reattached to each result, so the declared type
                        // and name stay the same across edits.
                        reducedModel.argSpec = argModel.argSpec
                        reducedArgModels.add(reducedModel)
                    }
                }
                else -> {
                    throw IllegalStateException()
                }
            }
        } else {
            for (argModel in argModels) {
                reducedArgModels.add(
                    argModel.reduce(context, action)
                )
            }
        }
        return reducedArgModels
    }

    override fun validate(context: FormContext): ValidationResult {
        resetValidationStatus()

        // Needs a non-null project context. A missing object or a missing property produces the
        // same single error.
        if (!checkReferredModels(context.projectContext!!)) {
            context.onError(FormErrorId.OBJECT_PROPERTY_DOES_NOT_EXIST, this)
            validationStatus.errorsCount++
        }
        return validationStatus
    }

    /**
     * Both flags are cleared first, so a failed lookup leaves them false rather than stale. The
     * property counts as present only if the declaration has a val property with that uid.
     */
    private fun checkReferredModels(context: ProjectContext): Boolean {
        referredPropertyModelExists = false
        referredObjectModelExists = false

        context.getObjectDeclaration(objectModelUid)?.let { objectDeclaration ->
            referredObjectModelExists = true
            referredPropertyModelExists = objectDeclaration.hasValProperty(propertyUid)
        }

        return referredObjectModelExists && referredPropertyModelExists
    }

    override fun initialize(context: ProjectContext, isCopyInitialization: Boolean) {
        // With no matching object declaration, the args get no spec, parent or index at all.
        context.getObjectDeclaration(objectModelUid)?.let { declaration ->
            declaration
                .objectModel
                .defaultInstanceName
                .let { instanceName ->
                    for (i in argModels.indices) {
                        val argModel = argModels[i]

                        // An existing arg spec is kept. A missing one defaults to ANY, named after
                        // the object's default instance name.
                        if (!argModel.hasArgSpec()) {
                            argModel.argSpec = ArgSpec(CoreType.ANY, instanceName)
                        }

                        argModel.parentModel = this@PropertyGetterModel
                        argModel.index = i
                        argModel.initialize(context)
                    }
                }
        }
    }

    /**
     * Falls back to "object" when the object declaration cannot be resolved.
     */
    val invokeeName: String
        get() = projectContext
            .getObjectDeclaration(objectModelUid)
            ?.objectModel
            ?.defaultInstanceName ?: "object"

    companion object {
        /**
         * The single argument is an array holding one symbol named after the object's default
         * instance name, marked as a function argument name.
         */
        fun create(context: ProjectContext, objectModel: ObjectModel, functionModel: FunctionModel): PropertyGetterModel {
            val instanceName = objectModel.defaultInstanceName
            val formModels = mutableListOf<FormModel<*>>(
                SymbolModel.create(context, instanceName, true, 0, SymbolType.FUN_ARG_NAME)
            )
            // The arg models are created before the uid of this model is taken from the context
            val argModels = createArgModels(context, ArrayModel.create(context, formModels))

            return PropertyGetterModel(
                context.nextUid,
                254,
                functionModel.uid,
                objectModel.uid,
                argModels
            )
        }
    }
}
