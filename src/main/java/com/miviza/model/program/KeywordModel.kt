/*
 * Holds one keyword as its name string, turns it into a runtime keyword through Flx, and checks
 * that name with KeywordComponent.isValidName. Edits never change the model in place: reduce and
 * copy each return a new instance.
 */
package com.miviza.model.program

import com.miviza.api.action.EditAction
import com.miviza.api.project.error.ValidationResult
import com.miviza.model.program.action.UpdateKeywordValue
import com.miviza.model.program.component.KeywordComponent
import com.miviza.model.program.error.FormErrorId
import com.miviza.model.program.project.ProjectContext
import com.google.gson.annotations.SerializedName
import org.pritalor.flx.Flx
import org.pritalor.flx.core.Keyword
import com.miviza.model.program.ModelModifier.Companion.DEFAULT_MODIFIERS

data class KeywordModel(
    @SerializedName("uid")
    override val uid: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("mod")
    override var modifiers: Short = DEFAULT_MODIFIERS

) : ValueModel<String, Keyword>(uid, modifiers) {

    override val value: String get() = name

    /**
     * The data-class copy only carries constructor properties, so indicatorParams is set by hand.
     * Only the uid is replaced with a fresh one from the context.
     */
    override fun copy(context: ProjectContext): KeywordModel {
        val model = copy(uid = context.nextUid)
        model.indicatorParams = indicatorParams
        return model
    }

    override fun createForm(context: FormContext): Keyword = Flx.getKeyword(name)

    /**
     * Unlike copy(context), an edit keeps the same uid, so the edited keyword stays the same node.
     * Any other action, or one aimed at another model, returns this unchanged.
     */
    override fun reduce(context: ProjectContext, action: EditAction): KeywordModel =
        if (action.isTarget(this) && action is UpdateKeywordValue) {
            copy(name = action.value)
        } else {
            this
        }

    override fun validate(context: FormContext): ValidationResult {

        // The status is reset first so that errors from an earlier run are not counted again.
        resetValidationStatus()

        if (!KeywordComponent.isValidName(name)) {
            context.onError(FormErrorId.INVALID_KEYWORD_NAME, this, name)
            ++validationStatus.errorsCount
        }

        return validationStatus
    }

    companion object {

        fun create(context: ProjectContext, component: KeywordComponent): KeywordModel {
            val uid = context.nextUid
            // Throws if the component has no form or its form is not a String.
            val name = component.form!! as String
            return KeywordModel(uid = uid, name = name)
        }
    }
}
