/*
 * A regex model stores a pattern as a plain string, exposes it as the value, and compiles it into
 * a Regex only in createForm. reduce swaps the pattern when an UpdateRegexValue targets this model
 * and otherwise returns the same instance. validate reports bad patterns to the context without
 * compiling them here.
 */
package com.miviza.model.program

import com.miviza.api.action.EditAction
import com.miviza.api.project.error.ValidationResult
import com.miviza.model.program.action.UpdateRegexValue
import com.miviza.model.program.component.RegexComponent
import com.miviza.model.program.error.FormErrorId
import com.miviza.model.program.project.ProjectContext
import com.google.gson.annotations.SerializedName
import kotlin.text.Regex
import com.miviza.model.program.ModelModifier.Companion.DEFAULT_MODIFIERS

/**
 * The [ValueModel] that represents a [Regex] value in a FLX program.
 *
 * @property uid The unique ID assigned to the [RegexModel] upon its construction.
 * @property pattern The [Regex] pattern [String] representing the value held by the target
 *           [RegexModel].
 */
data class RegexModel(

    @SerializedName(value = "uid")
    override val uid: Int,

    @SerializedName(value = "pattern")
    var pattern: String,

    @SerializedName(value = "mod")
    override var modifiers: Short = DEFAULT_MODIFIERS

) : ValueModel<String, Regex>(uid, modifiers) {

    override val value: String
        get() = pattern

    override fun copy(context: ProjectContext): RegexModel {
        // The pattern and indicatorParams carry over and the uid is new. Unlike the collection
        // models, this copy does not call initialize.
        return copy(uid = context.nextUid)
            .apply { indicatorParams = this@RegexModel.indicatorParams }
    }

    /**
     * Kotlin's Regex constructor throws on an invalid pattern, so running validate first is what
     * keeps this from failing.
     */
    override fun createForm(context: FormContext): Regex = Regex(pattern)

    override fun reduce(context: ProjectContext, action: EditAction): RegexModel {
        return if (action.isTarget(this) && (action is UpdateRegexValue)) {
            copy(pattern = action.value)
        } else {
            // Actions aimed elsewhere leave the very same instance in place.
            this
        }
    }

    override fun validate(context: FormContext): ValidationResult {
        resetValidationStatus()

        if (!RegexComponent.isValidPattern(pattern)) {
            context.onError(FormErrorId.INVALID_REGEX_PATTERN, this, pattern)
            validationStatus.errorsCount++
        }

        return validationStatus
    }

    companion object {

        fun create(context: ProjectContext, component: RegexComponent): RegexModel {
            // The component's form must be a non-null String. Anything else throws here.
            return RegexModel(context.nextUid, component.form!! as String)
        }
    }
}
