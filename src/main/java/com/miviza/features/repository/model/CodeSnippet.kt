/*
 * Describes a stored code snippet that records a form-type string beside its name and is saved as
 * JSON under a file name built from its uid. Like the other resource items, it changes only when a
 * rename action targets it, and it acts as its own runtime form.
 */
package com.miviza.features.repository.model

import com.miviza.features.repository.logic.RenameRepositoryItem
import com.miviza.features.repository.logic.RepositoryContext
import com.miviza.features.repository.logic.RepositoryItemAction
import com.miviza.model.program.FormContext
import com.google.gson.annotations.SerializedName
import com.miviza.model.program.ModelModifier.Companion.DEFAULT_MODIFIERS

data class CodeSnippet(@SerializedName("uid")
                       override val uid: Int,
                       @SerializedName("form-type")
                       val formType: String,
                       @SerializedName("name")
                       override val name: String,
                       @SerializedName("mod")
                       override var modifiers: Short = DEFAULT_MODIFIERS) : ResourceItem<CodeSnippet>(uid, name, modifiers) {
    override val resourceType: ResourceType
        get() = ResourceType.CODE_SNIPPET

    override val fileExtension: String get() = "json"

    /**
     * Depends only on the uid, e.g. uid 12 gives code_snippet_12.json, so renaming never changes
     * the stored file name.
     */
    override val resourceFileName: String get() = "code_snippet_$uid.json"

    override fun reduce(context: RepositoryContext, action: RepositoryItemAction): CodeSnippet {
        return if (action.isTarget(this)) {
            if (action is RenameRepositoryItem) {
                copy(name = action.name)
            } else this
        } else this
    }

    override fun createForm(context: FormContext): CodeSnippet = this
}
