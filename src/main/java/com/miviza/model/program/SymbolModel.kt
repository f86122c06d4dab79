/*
 * Represents a named symbol that is either a declaration or, when referredSymbolId is non-zero, a
 * reference whose displayed name comes from the declaration it points to. The ProjectContext
 * supplies fresh uids and resolves referenced names. Through its scope manager, initialize decides
 * whether a reference is still visible. createForm turns the resolved name into a Flx Symbol
 * carrying the stored type, validate checks the raw name, and reduce applies name updates.
 * References are neither editable nor renameable, since their name follows the declaration.
 */
package com.miviza.model.program

import com.miviza.api.action.EditAction
import com.miviza.api.project.error.ValidationResult
import com.miviza.model.program.action.UpdateSymbolValue
import com.miviza.model.program.component.ConstantComponent
import com.miviza.model.program.component.SymbolComponent
import com.miviza.model.program.error.FormErrorId
import com.miviza.model.program.`object`.ObjectModel
import com.miviza.model.program.project.ProjectContext
import com.google.gson.annotations.SerializedName

import org.pritalor.flx.Flx
import org.pritalor.flx.core.Symbol
import org.pritalor.flx.core.SymbolType
import org.pritalor.flx.core.SymbolType.SYMBOL
import com.miviza.model.program.ModelModifier.Companion.DEFAULT_MODIFIERS

data class SymbolModel(
    @SerializedName("uid") override val uid: Int,
    @SerializedName("name") val name: String,
    @SerializedName("ids") val isDeclarationSymbol: Boolean = false,
    @SerializedName("rsi") var referredSymbolId: Int = 0,
    @SerializedName("type") var type: SymbolType? = SYMBOL,
    @SerializedName("mod") override var modifiers: Short = DEFAULT_MODIFIERS
) : ValueModel<String, Symbol>(uid, modifiers) {

    override val value: String
        get() = name

    companion object {

        fun create(
            context: ProjectContext,
            name: String,
            isDeclarationSymbol: Boolean = false,
            referredSymbolId: Int = 0,
            type: SymbolType = SYMBOL
        ): SymbolModel = SymbolModel(
            uid = context.nextUid,
            name = name,
            isDeclarationSymbol = isDeclarationSymbol,
            referredSymbolId = referredSymbolId,
            type = type
        )

        fun create(context: ProjectContext, component: SymbolComponent): SymbolModel = create(
            context = context,
            name = component.form!!
        )

        fun create(context: ProjectContext, component: ConstantComponent<*>): SymbolModel = create(
            context = context,
            name = component.name
        )
    }

    /**
     * For a reference, the declaration's name is looked up; the elvis applies to the whole if, so
     * a null lookup falls back to the local name. Example: with referredSymbolId 7 and no name
     * found for 7, the result is name.
     */
    fun getResolvedName(projectContext: ProjectContext): String =
        if (isReferencingSymbol()) {
            projectContext.getDeclarationName(referredSymbolId)
        } else {
            name
        } ?: name

    override fun copy(context: ProjectContext): SymbolModel {
        // Unlike the data-class copy used by reduce, which keeps the uid, this one gets a new uid,
        // turns a null type into SYMBOL and resets the modifiers to the defaults.
        val copy = copy(
            uid = context.nextUid,
            type = type ?: SYMBOL,
            modifiers = DEFAULT_MODIFIERS
        )
        copy.indicatorParams = indicatorParams

        return copy
    }

    /**
     * A pasted copy is never a declaration. Copying a declaration with uid 12 yields a reference
     * with referredSymbolId 12, while a reference keeps pointing at its original target.
     */
    override fun copyToClipboard(context: ProjectContext): SymbolModel = copy(
        uid = context.nextUid,
        isDeclarationSymbol = false,
        referredSymbolId = if (isDeclarationSymbol) {
            uid
        } else {
            referredSymbolId
        },
        type = type ?: SYMBOL,
        modifiers = DEFAULT_MODIFIERS
    )

    override fun createForm(context: FormContext): Symbol {
        // Requires a projectContext on the form context; otherwise the !! throws.
        return Flx.getSymbol(getResolvedName(context.projectContext!!)).apply {
            type = this@SymbolModel.type ?: SYMBOL
        }
    }

    override fun reduce(context: ProjectContext, action: EditAction): SymbolModel {
        return if (action.isTarget(this)) {
            when (action) {
                is UpdateSymbolValue -> copy(name = action.value)
                else -> this
            }
        } else {
            this
        }
    }

    override fun initialize(context: ProjectContext, isCopyInitialization: Boolean) {
        if (type == null) {
            this.type = SYMBOL
        }

        // Copy initializations, and models initialized before scopes exist, keep their reference.
        // Otherwise a reference that is no longer visible becomes a plain symbol again.
        if (!isCopyInitialization && context.scopeManager.areScopesCreated()) {
            if (isReferencingSymbol() && !context.scopeManager.isSymbolVisible(this)) {
                referredSymbolId = 0
                this.type = SYMBOL
            }
        }
    }

    override fun validate(context: FormContext): ValidationResult {
        resetValidationStatus()

        if (!SymbolComponent.isValidName(name)) {
            context.onError(FormErrorId.INVALID_SYMBOL_NAME, this, name)
            validationStatus.errorsCount++
        }

        return validationStatus
    }

    override fun isEditable(): Boolean {
        return if (isReferencingSymbol()) {
            false
        } else {
            super.isEditable()
        }
    }

    override fun isRenameable(): Boolean {
        return if (isReferencingSymbol()) {
            false
        } else {
            super.isRenameable()
        }
    }

    /**
     * Zero means no referenced declaration; any other value is the uid of the declaration being
     * referred to.
     */
    private fun isReferencingSymbol() = referredSymbolId != 0

    /** Returns `true` if the symbol is a property `val` declaration in a `object` declaration,
     * otherwise `false`.
     */
    val isValProperty: Boolean
        get() {
            return getParentModel(CodeLinesModel::class) is ObjectModel
        }
}
