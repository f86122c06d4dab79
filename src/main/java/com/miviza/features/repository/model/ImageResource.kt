/*
 * A serializable image entry whose stored file name comes from its uid and format. Actions return
 * either a renamed copy or the same instance, and the entry serves as its own form.
 */
package com.miviza.features.repository.model

import com.miviza.features.repository.logic.RenameRepositoryItem
import com.miviza.features.repository.logic.RepositoryContext
import com.miviza.features.repository.logic.RepositoryItemAction
import com.miviza.model.program.FormContext
import com.google.gson.annotations.SerializedName
import com.miviza.model.program.ModelModifier.Companion.DEFAULT_MODIFIERS

data class ImageResource(
    @SerializedName("uid") override val uid: Int = 0,
    @SerializedName("name") override val name: String = "",
    @SerializedName("format-type") val formatType: ImageFormatType = ImageFormatType.PNG,
    @SerializedName("size") val size: String = UNKNOWN_SIZE,
    @SerializedName("mod") override var modifiers: Short = DEFAULT_MODIFIERS
) : ResourceItem<ImageResource>(uid, name, modifiers) {
    companion object {
        const val UNKNOWN_SIZE = "?x?"
    }

    override val fileExtension: String
        get() = formatType.extension

    override val resourceType: ResourceType
        get() = ResourceType.IMAGE

    /**
     * Example: uid 7 with PNG gives "image_7.png"; renaming does not change it.
     */
    override val resourceFileName: String
        get() = "image_${uid}.${formatType.extension}"

    /**
     * Only a targeted RenameRepositoryItem produces a new instance; any other action, or any
     * untargeted one, returns this.
     */
    override fun reduce(context: RepositoryContext, action: RepositoryItemAction) : ImageResource {
        return if (action.isTarget(this)) {
            when (action) {
                is RenameRepositoryItem -> this.copy(name = action.name)
                else -> {
                    this
                }
            }
        } else {
            this
        }
    }

    /**
     * No separate runtime object is built; the model instance is returned as is.
     */
    override fun createForm(context: FormContext): ImageResource {
        return this
    }
}
