/*
 * Base for form models made of an ordered list of element models. Reduction follows the same
 * pattern as other models: an action aimed at this collection edits the element list at an index,
 * and any other action is passed to each element in turn. initialize links each element to this
 * parent, gives it a position index and starts it. Lookup, validation and visiting go through the
 * elements in order.
 */
package com.miviza.model.program

import com.miviza.api.action.EditAction
import com.miviza.api.model.Model
import com.miviza.api.project.error.ValidationResult
import com.miviza.model.program.action.AddForm
import com.miviza.model.program.action.DeleteForm
import com.miviza.model.program.action.ReplaceForm
import com.miviza.model.program.project.ProjectContext
import kotlin.reflect.KClass
import org.pritalor.flx.core.SymbolType

abstract class CollectionFormModel<T : Any>(
        uid: Int,
        modifiers: Short
) : FormModel<T>(uid, modifiers) {

    abstract val elementFormModels: List<FormModel<*>>

    override fun <T : Any> findChildModel(uid: Int, type: KClass<T>): T? {
        elementFormModels.forEach { formModel ->
            val model = formModel.findModel(uid, type)
            if (model != null) {
                return model
            }
        }

        return null
    }


    override fun validate(context: FormContext): ValidationResult {
        resetValidationStatus()

        elementFormModels.forEach { formModel ->
            validationStatus.add(formModel.validate(context))
        }

        return validationStatus
    }

    /**
     * Returns a new list. AddForm inserts at formIndex, shifting later elements up, and DeleteForm
     * removes the element there. ReplaceForm removes then inserts at the same index, so the list
     * length stays the same. Any other action aimed at this collection throws
     * IllegalStateException.
     */
    protected fun reduceElements(context: ProjectContext, action: EditAction):
            List<FormModel<*>> = mutableListOf<FormModel<*>>().also {  editFields ->
        if (action.isTarget(this)) {
            editFields.addAll(elementFormModels)
            when (action) {
                is AddForm -> editFields.add(action.formIndex, action.formModel)
                is DeleteForm -> editFields.removeAt(action.formIndex)
                is ReplaceForm -> {
                    editFields.removeAt(action.formIndex)
                    editFields.add(action.formIndex, action.formModel)
                }
                else -> throw IllegalStateException()
            }
        } else {
            elementFormModels.forEach { formModel ->
                editFields.add(formModel.reduce(context, action))
            }
        }
    }

    override fun initialize(context: ProjectContext, isCopyInitialization: Boolean) {
        var index = 0
        // Only an ArrayModel whose modifiers mark it as an embedded collection takes part in the
        // symbol retyping below.
        val isEmbeddedCollectionModel = if (this is ArrayModel) ModelModifier.isEmbeddedCollection(modifiers) else false

        elementFormModels.forEach { formModel ->

            formModel.parentModel = this
            formModel.index = index++
            formModel.initialize(context, isCopyInitialization)

            // The type is set after the element's own initialize, so it overrides whatever type
            // initialize gave the symbol.
            if (isEmbeddedCollectionModel && formModel is SymbolModel) {
                formModel.type = SymbolType.FUN_ARG_NAME
            }
        }

        resetValidationStatus()
    }

    override fun visitChildren(action: (Model) -> Unit) {
        elementFormModels.forEach { formModel ->
            formModel.visit(action)
        }
    }

    fun isEmbeddedCollectionModel(): Boolean = ModelModifier.isEmbeddedCollection(modifiers)

}
