/*
 * A set model holds element models and turns them into an ImmutableSet of their forms. copy clones
 * every element into a new model with a fresh uid and keeps indicatorParams. reduce always builds
 * a new copy from reduceElements. Both paths call initialize after the copy, with copy marking it
 * as a copy initialization.
 */
package com.miviza.model.program

import com.miviza.api.action.EditAction
import com.miviza.model.program.component.SetComponent
import com.miviza.model.program.project.ProjectContext
import com.google.gson.annotations.SerializedName
import org.pritalor.flx.core.type.Set
import org.pritalor.flx.core.type.impl.ImmutableSet
import com.miviza.model.program.ModelModifier.Companion.DEFAULT_MODIFIERS

/**
 * The [CollectionFormModel] that represents an immutable [Set] instance in a FLX program.
 *
 * @property uid The unique ID assigned to the [SetModel] upon its construction.
 * @property elementModels A [List] of the [FormModel]s that represent the elements contained in
 *           the [SetModel].
 */
data class SetModel(

    @SerializedName(value = "uid")
    override val uid: Int,

    @SerializedName(value = "elems")
    val elementModels: List<FormModel<*>>,

    @SerializedName(value = "mod")
    override var modifiers: Short = DEFAULT_MODIFIERS

) : CollectionFormModel<Set>(uid, modifiers) {

    override val elementFormModels: List<FormModel<*>>
        get() = elementModels

    override fun copy(context: ProjectContext): SetModel {
        val elementModels = mutableListOf<FormModel<*>>()

        // Elements are copied one by one with the same context, so nested models also receive new
        // uids.
        this.elementModels.forEach { elementModel ->
            elementModels.add(elementModel.copy(context))
        }

        return copy(uid = context.nextUid, elementModels = elementModels)
            .apply {
                indicatorParams = this@SetModel.indicatorParams
                initialize(context, isCopyInitialization = true)
            }
    }

    override fun createForm(context: FormContext): Set {
        // With no elements, an empty ImmutableSet is returned and no backing set is built.
        return if (elementModels.isEmpty()) {
            ImmutableSet()
        } else {
            // linkedSetOf keeps first-seen order and drops equal forms. Two element models that
            // both produce 1 give a set with one element.
            val set = linkedSetOf<Any>()

            elementModels.forEach { elementModel ->
                set.add(elementModel.createForm(context))
            }

            ImmutableSet(set)
        }
    }

    override fun reduce(context: ProjectContext, action: EditAction): SetModel {
        // Unlike RegexModel, this returns a new instance and re-initializes even when the action
        // does not touch any element.
        return copy(elementModels = reduceElements(context, action))
            .apply { initialize(context) }
    }

    companion object {

        fun create(context: ProjectContext, component: SetComponent): SetModel {
            // The component is not read. Every set made here starts with no elements.
            return SetModel(context.nextUid, listOf())
        }
    }
}
