package com.miviza.model.program

import com.miviza.api.action.EditAction
import com.miviza.model.program.component.ArrayComponent
import com.miviza.model.program.project.ProjectContext
import com.google.gson.annotations.SerializedName
import org.pritalor.flx.core.type.Array
import org.pritalor.flx.core.type.impl.ImmutableArray
import com.miviza.model.program.ModelModifier.Companion.DEFAULT_MODIFIERS

/**
 * [ArrayModel] is a [FormModel] implementation used to define instances of the Array type.
 *
 * @constructor Creates a new instance of [ArrayModel].
 * @param elementModels A [List] of [FormModel]s which represents the form models
 *   associated with elements of the [ArrayModel].
 * @param modifiers A [Short] that specifies the value of the [modifiers] property
 *   assigned to the created instance. The default value is `254`.
 */
data class ArrayModel(
    @SerializedName("uid")
    override val uid: Int,

    @SerializedName("elems")
    val elementModels: List<FormModel<*>>,

    @SerializedName("mod")
    override var modifiers: Short = DEFAULT_MODIFIERS

) : CollectionFormModel<Array>(uid, modifiers) {

   override val elementFormModels: List<FormModel<*>>
        get() = elementModels

    /**
     * Each element copy draws its uids from the context before the array draws its own uid.
     */
    override fun copy(context: ProjectContext): ArrayModel {
        val elements = mutableListOf<FormModel<*>>()
        elementModels.forEach { elementModel: FormModel<*> ->
            elements.add(elementModel.copy(context))
        }
        val uid = context.nextUid

        return copy(
            uid = uid,
            elementModels = elements
        ).apply {
            initialize(context)
            indicatorParams = this@ArrayModel.indicatorParams
        }
    }

    /**
     * An empty element list yields an empty ImmutableArray. Otherwise the elements' forms are
     * collected in list order.
     */
    override fun createForm(context: FormContext): Array =
        if (elementModels.isEmpty()) {
            ImmutableArray()
        } else {
            val elements = mutableListOf<Any>()
            elementModels.forEach {
                elements.add(it.createForm(context))
            }
            ImmutableArray(elements)
        }

    /**
     * Always returns a new, re-initialized instance, even when no element was affected by the
     * action.
     */
    override fun reduce(context: ProjectContext, action: EditAction): ArrayModel =
        copy(elementModels = reduceElements(context, action)).apply {
            initialize(context)
            indicatorParams = this@ArrayModel.indicatorParams
        }

    companion object {
        /**
         * Creates an array model with no elements.
         */
        fun create(context: ProjectContext, component: ArrayComponent = ArrayComponent()): ArrayModel =
            ArrayModel(
                uid = context.nextUid,
                elementModels = emptyList()
            )

        fun create(context: ProjectContext, elementModels: List<FormModel<*>>): ArrayModel =
            ArrayModel(
                uid = context.nextUid,
                elementModels = elementModels
            )
    }
}
