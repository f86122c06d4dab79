/*
 * Models a list form as child element models plus a quoted flag. createForm builds each child's
 * form into an ImmutableList and, when quoted, wraps it as (quote list). Both copy and reduce call
 * initialize on the new model, so the new element models get their parent set again.
 */
package com.miviza.model.program

import com.miviza.api.action.EditAction
import com.miviza.model.program.component.ListComponent
import com.miviza.model.program.project.ProjectContext
import com.google.gson.annotations.SerializedName
import org.pritalor.flx.Flx
import org.pritalor.flx.core.macro.MacroSpec
import org.pritalor.flx.core.type.List
import org.pritalor.flx.core.type.impl.ImmutableList
import com.miviza.model.program.ModelModifier.Companion.DEFAULT_MODIFIERS

data class ListModel(
    @SerializedName("uid")
    override val uid: Int,
    @SerializedName("elems")
    val elementModels: kotlin.collections.List<FormModel<*>>,
    @SerializedName("qtd")
    val isQuoted: Boolean,
    @SerializedName("mod")
    override var modifiers: Short = DEFAULT_MODIFIERS

) : CollectionFormModel<List>(uid, modifiers) {

    override val elementFormModels: kotlin.collections.List<FormModel<*>> get() = elementModels

    /**
     * Elements are deep-copied with fresh uids. indicatorParams is not a constructor property, so
     * it is carried over by hand.
     */
    override fun copy(context: ProjectContext): ListModel {
        val elements = elementModels.map { it.copy(context) }
        val model = this.copy(uid = context.nextUid, elementModels = elements)
        model.initialize(context, true)
        model.indicatorParams = indicatorParams
        return model
    }

    override fun createForm(context: FormContext): List {

        // An empty model returns a bare empty list, even when isQuoted is set.
        if (elementModels.isEmpty()) {
            return ImmutableList()
        }

        val elements = mutableListOf<Any>()

        elementModels.forEach { formModel ->
            elements.add(formModel.createForm(context))
        }

        // For example, with elements 1 and 2 and isQuoted set, the result is (quote (1 2)).
        val list = ImmutableList(elements)

        return if (isQuoted) quoteList(list) else list
    }

    // Wraps the list as (quote list)
    private fun quoteList(list: ImmutableList): ImmutableList {
        val elements = mutableListOf<Any>()
        elements.add(Flx.getSymbol(MacroSpec.QUOTE))
        elements.add(list)
        return ImmutableList.create(elements)
    }

    /**
     * The reduced elements are placed in a copy with the same uid and then initialized.
     */
    override fun reduce(context: ProjectContext, action: EditAction): ListModel {
        val elementModels = reduceElements(context, action)
        val newListModel = copy(elementModels = elementModels)
        newListModel.initialize(context)
        return newListModel
    }

    companion object {

        /**
         * The component's content is not read. Every new list starts empty and unquoted.
         */
        fun create(context: ProjectContext, component: ListComponent): ListModel = ListModel(
            uid = context.nextUid,
            elementModels = emptyList(),
            isQuoted = false
        )
    }
}
