/*
 * Stores a map as a flat list of slots, each key slot followed by its value slot, so entry i lives
 * at indices 2i and 2i+1. reduce either rebuilds that list for an action aimed at this map or
 * forwards the action to every slot. createForm turns the pairs into an immutable map, and
 * validate reports a list of odd length.
 */
package com.miviza.model.program

import com.miviza.api.action.EditAction
import com.miviza.api.project.error.ValidationResult
import com.miviza.model.program.ModelModifier.Companion.DEFAULT_MODIFIERS
import com.miviza.model.program.action.AddMapEntry
import com.miviza.model.program.action.DeleteForm
import com.miviza.model.program.action.RemoveMapEntry
import com.miviza.model.program.action.ReplaceForm
import com.miviza.model.program.action.SetForm
import com.miviza.model.program.component.MapComponent
import com.miviza.model.program.error.FormErrorId
import com.miviza.model.program.project.ProjectContext
import com.google.gson.annotations.SerializedName
import org.pritalor.flx.core.type.Map
import org.pritalor.flx.core.type.impl.ImmutableMap
import org.pritalor.flx.core.util.isOdd

@Suppress("unchecked_cast")
data class MapModel(

    @SerializedName(value = "uid") override val uid: Int,
    @SerializedName(value = "elems") val elementModels: List<ElementModel>,
    @SerializedName(value = "mod") override var modifiers: Short = DEFAULT_MODIFIERS

) : CollectionFormModel<Map>(uid, modifiers) {

    override val elementFormModels: List<ElementModel> get() = elementModels

    /**
     * Deep-copies every slot, takes a fresh uid from the context and carries indicatorParams over
     * before initialize runs in copy mode. Modifiers pass through the data-class copy unchanged.
     */
    override fun copy(context: ProjectContext): MapModel {
        val copiedEntries = mutableListOf<ElementModel>()

        for (entry in elementModels) {
            copiedEntries += entry.copy(context)
        }

        return copy(
            uid = context.getNextUid(),
            elementModels = copiedEntries
        ).also {
            it.indicatorParams = indicatorParams
            it.initialize(context, isCopyInitialization = true)
        }
    }

    override fun createForm(context: FormContext): Map {
        val map = mutableMapOf<Any?, Any?>()

        // Element models alternate between keys and values
        for (i in elementModels.indices step 2) {
            // A slot emptied by DeleteForm makes the !! throw, and an odd slot count pushes i + 1
            // out of bounds. Equal keys overwrite, so keys a, a with values 1, 2 give {a=2}.
            val key = elementModels[i].valueModel!!.createForm(context)
            val value = elementModels[i + 1].valueModel!!.createForm(context)
            map[key] = value
        }
        return ImmutableMap(map)
    }

    override fun reduce(context: ProjectContext, action: EditAction): MapModel {
        // This shadows the property: this.elementModels is the old list, and the bare name is the
        // new one.
        val elementModels = mutableListOf<ElementModel>()

        if (action.isTarget(this)) {

            when (action) {
                is SetForm -> {
                    // Only the slot at formIndex gets the new value model; an index outside the
                    // list changes nothing.
                    for (i in this.elementModels.indices) {
                        var formModel = this.elementModels[i]
                        if (i == action.formIndex) {
                            formModel = formModel.copy(valueModel = action.formModel)
                        }
                        elementModels += formModel
                    }
                }
                is DeleteForm -> {
                    for (i in this.elementModels.indices) {
                        var formModel = this.elementModels[i]
                        if (i == action.formIndex) {
                            // The slot is emptied, not removed, so later keys and values stay
                            // paired.
                            formModel = formModel.copy(valueModel = null)
                        }
                        elementModels += formModel
                    }
                }
                is ReplaceForm -> {
                    for (i in this.elementModels.indices) {
                        var formModel = this.elementModels[i]
                        if (i == action.formIndex) {
                            formModel = formModel.copy(valueModel = action.formModel)
                        }
                        elementModels += formModel
                    }
                }
                is AddMapEntry -> {
                    elementModels.addAll(this.elementModels)
                    // index is the old size, so both inserts append: with 4 slots the key lands at
                    // 4 and its value at 5.
                    val index = this.elementModels.size
                    val keyFormModel = ElementModel.create(context, index)
                    val valueFormModel = ElementModel.create(context, index + 1)
                    elementModels.add(index, keyFormModel)
                    elementModels.add(index + 1, valueFormModel)
                }
                is RemoveMapEntry -> {
                    elementModels.addAll(this.elementModels)
                    val index = action.entryIndex
                    // The value goes first so the key's index stays valid; entryIndex 1 removes
                    // slot 3, then slot 2.
                    elementModels.removeAt(index * 2 + 1)
                    elementModels.removeAt(index * 2)
                }
                else -> throw IllegalStateException()
            }

        } else {
            // An action aimed elsewhere goes to every slot, and the map is rebuilt from what each
            // slot returns.
            for (entry in elementFormModels) {
                elementModels += entry.reduce(context, action)
            }
        }

        return copy(
            elementModels = elementModels
        )
    }

    override fun validate(context: FormContext): ValidationResult {
        super.validate(context)

        // An odd slot count means a key without a value; the error adds to the count left by the
        // base checks.
        if (elementModels.size.isOdd()) {
            context.onError(FormErrorId.INVALID_MAP_MODEL, this)
            validationStatus.errorsCount = validationStatus.errorsCount + 1
        }

        return validationStatus
    }

    override val isCollapsible: Boolean get() = true

    companion object {

        fun create(context: ProjectContext, component: MapComponent): MapModel = MapModel(
            uid = context.getNextUid(),
            elementModels = emptyList()
        )
    }
}
