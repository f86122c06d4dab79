/*
 * Models one map element as a node that wraps at most one child FormModel. Lookup, validation,
 * visiting, editing and form creation all forward to that child. Without a child, validation
 * records an error and createForm throws. Edits return copies instead of mutating.
 */
package com.miviza.model.program

import com.miviza.api.action.EditAction
import com.miviza.api.model.EditorModel
import com.miviza.api.model.Model
import com.miviza.api.project.error.ValidationResult
import com.miviza.model.program.action.DeleteForm
import com.miviza.model.program.action.ReplaceForm
import com.miviza.model.program.action.SetForm
import com.miviza.model.program.error.FormErrorId
import com.miviza.model.program.project.ProjectContext
import com.google.gson.annotations.SerializedName
import org.pritalor.flx.core.util.isEven
import kotlin.reflect.KClass
import com.miviza.model.program.ModelModifier.Companion.DEFAULT_MODIFIERS

data class ElementModel(
    @SerializedName("uid") override val uid: Int,
    @SerializedName("idx") val elementIndex: Int,
    @SerializedName("vmt") var valueModelType: String? = null,
    @SerializedName("vmd") var valueModel: FormModel<*>? = null,
    @SerializedName("mod") override var modifiers: Short = DEFAULT_MODIFIERS
) : FormModel<Any>(uid, modifiers) {

    /**
     * Resolves through parentModel, so it only works after the enclosing model has set that link,
     * as initialize does here for the child.
     */
    override val parentEditorModel: EditorModel? get() {
        return parentModel.parentEditorModel
    }

    override fun <T : Any> findChildModel(uid: Int, type: KClass<T>): T? {
        return when {
            valueModel == null -> {
                null
            }
            else -> valueModel!!.findModel(uid, type)
        }
    }

    /**
     * Gets a fresh uid and a deep copy of the child, then initializes the copy so the copied child
     * is linked to it as parent.
     */
    override fun copy(context: ProjectContext): ElementModel {
        val copy = copy(
            uid = context.getNextUid(),
            valueModel = valueModel?.copy(context)
        )
        copy.initialize(context)
        return copy
    }

    override fun createForm(context: FormContext): Any = valueModel!!.createForm(context)

    /**
     * A missing child counts as one error; the message argument is "key" when isEven() holds for
     * elementIndex and "value" otherwise, followed by the index itself.
     */
    override fun validate(context: FormContext): ValidationResult {
        resetValidationStatus()

        if (valueModel != null) {
            validationStatus.add(valueModel!!.validate(context))
        } else {
            context.onError(
                FormErrorId.MAP_ELEMENT_NOT_DEFINED,
                this,
                if (elementIndex.isEven()) "key" else "value",
                elementIndex
            )
            validationStatus.errorsCount++
        }

        return validationStatus
    }

    /**
     * The child is always initialized with isCopyInitialization set to true, whatever flag this
     * element received.
     */
    override fun initialize(context: ProjectContext, isCopyInitialization: Boolean) {
        if (valueModel != null) {
            valueModel!!.parentModel = this
            valueModel!!.initialize(context, true)
        }
    }

    /**
     * A targeted SetForm or ReplaceForm swaps in the action's form model, DeleteForm empties the
     * element, and any other targeted action throws. Untargeted actions pass down to the child,
     * and an empty element returns itself.
     */
    override fun reduce(context: ProjectContext, action: EditAction): ElementModel {
        return when {
            action.isTarget(this) ->
                when (action) {
                    is SetForm -> copy(valueModel = action.formModel)
                    is ReplaceForm -> copy(valueModel = action.formModel)
                    is DeleteForm -> copy(valueModel = null)
                    else -> throw IllegalStateException()
                }
            else -> if (valueModel == null) this else copy(valueModel = valueModel!!.reduce(context, action))
        }
    }

    override fun visitChildren(action: (model: Model) -> Unit) {
        if (valueModel != null) {
            valueModel!!.visit(action)
        }
    }

    companion object {

        fun create(context: ProjectContext, index: Int) = ElementModel(uid = context.getNextUid(), elementIndex = index)

        /**
         * Records the child's simple class name in valueModelType; the other overload leaves both
         * child fields null.
         */
        fun create(context: ProjectContext, index: Int, valueModel: FormModel<*>) = ElementModel(
            uid = context.getNextUid(),
            elementIndex = index,
            valueModelType = valueModel::class.simpleName,
            valueModel = valueModel
        )

    }
}
