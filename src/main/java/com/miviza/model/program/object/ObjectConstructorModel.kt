/*
 * Represents the constructor of a user-defined object as a function model that refers to its
 * object only by objectModelUid. Whenever a name is needed, it looks up the declaration through
 * the project context. It builds a one-element form holding a ConstructorSymbol and carries no
 * editable arguments. Edit actions leave it unchanged, and validation only checks that the
 * referenced object declaration still exists.
 */
package com.miviza.model.program.`object`

import com.miviza.api.action.EditAction
import com.miviza.api.project.error.ValidationResult
import com.miviza.model.program.ArgModel
import com.miviza.model.program.FormContext
import com.miviza.model.program.FunctionModel
import com.miviza.model.program.error.FormErrorId
import com.miviza.model.program.project.ProjectContext
import com.google.gson.annotations.SerializedName
import org.pritalor.flx.core.`object`.ConstructorSymbol
import org.pritalor.flx.core.type.impl.ImmutableList
import com.miviza.model.program.ModelModifier.Companion.DEFAULT_MODIFIERS

data class ObjectConstructorModel(

    @SerializedName("uid")
    override val uid: Int,

    @SerializedName("mod")
    override var modifiers: Short = DEFAULT_MODIFIERS,

    @SerializedName("object-model-id")
    val objectModelUid: Int = 0,

    @SerializedName("args")
    override val argModels: List<ArgModel> = emptyList()

) : FunctionModel(
    uid,
    modifiers,
    "",
    false,
    0,
    emptyList()
) {
    /**
     * Yields "Name.new" when objectModelUid is nonzero and the context finds a declaration;
     * otherwise it yields "<undefined>", e.g. uid 0 skips the lookup entirely.
     */
    internal val constructorName: String get() {
        var objectName = "<undefined>"

        if (objectModelUid != 0) {
            val objectDeclaration = projectContext.getObjectDeclaration(objectModelUid)
            objectDeclaration?.let {
                objectName = "${it.objectModel.name}.new"
            }
        }
        return objectName
    }

    /**
     * Same lookup as constructorName but without the ".new" suffix; a found declaration whose
     * object name is null also falls back to "<undefined>".
     */
    private val objectName: String get() {
        var objectName = "<undefined>"

        if (objectModelUid != 0) {
            val objectDeclaration = projectContext.getObjectDeclaration(objectModelUid)
            objectDeclaration?.let {
                objectName = it.objectModel.name ?: objectName
            }
        }
        return objectName
    }

    /**
     * The context argument is not used; the form depends only on objectName and objectModelUid.
     */
    override fun createForm(context: FormContext): org.pritalor.flx.core.type.List {
        val elements = mutableListOf<Any>(
            ConstructorSymbol(objectName, objectModelUid)
        )
        return ImmutableList(elements)
    }

    override fun copy(context: ProjectContext): ObjectConstructorModel {
        // A data-class copy takes only primary-constructor values, so indicatorParams is carried
        // over by hand; the copy gets a fresh uid but keeps the same objectModelUid.
        val copy = copy(uid = context.nextUid)
        copy.indicatorParams = indicatorParams
        copy.initialize(context, true)
        return copy
    }

    override fun initialize(context: ProjectContext, isCopyInitialization: Boolean) {
        // NOP
    }

    override fun hasFunctionFormSpec(): Boolean = false

    override val isFunctionDefinitionModel: Boolean get() = false

    /**
     * Edit actions never change this model; the same instance is returned.
     */
    override fun reduce(context: ProjectContext, action: EditAction): ObjectConstructorModel = this

    override fun reduceArgModels(context: ProjectContext, action: EditAction) = mutableListOf<ArgModel>()

    override fun validate(context: FormContext): ValidationResult {
        resetValidationStatus()

        // Both an objectModelUid of 0 and a removed object reach this branch, adding one error per
        // call.
        if (!context.hasObjectDeclaration(objectModelUid)) {
            context.onError(FormErrorId.OBJECT_MODEL_DOES_NOT_EXIST, this)
            validationStatus.errorsCount++
        }
        return validationStatus
    }

    companion object {
        /**
         * New constructors start with default modifiers and no argument models.
         */
        fun create(context: ProjectContext, objectModel: ObjectModel): ObjectConstructorModel {
            return ObjectConstructorModel(
                uid = context.nextUid,
                objectModelUid = objectModel.uid
            )
        }
    }
}
