/*
 * Models an audio file stored in the repository as an immutable, Gson-serialized item whose file
 * extension and stored file name both follow from its format type. It reacts to the repository's
 * reduce pass only by renaming itself, and it serves as its own runtime form.
 */
package com.miviza.features.repository.model

import com.miviza.features.repository.logic.RenameRepositoryItem
import com.miviza.features.repository.logic.RepositoryContext
import com.miviza.features.repository.logic.RepositoryItemAction
import com.miviza.model.program.FormContext
import com.google.gson.annotations.SerializedName
import com.miviza.model.program.ModelModifier.Companion.DEFAULT_MODIFIERS

data class AudioResource(@SerializedName("uid") override val uid: Int,
                         @SerializedName("name") override val name: String,
                         @SerializedName("format-type") val formatType: AudioFormatType,
                         @SerializedName("mod") override var modifiers: Short = DEFAULT_MODIFIERS)
    : ResourceItem<AudioResource>(uid, name, modifiers) {

    override val fileExtension: String get() = formatType.extension

    /**
     * Built from the uid and the extension, e.g. uid 7 with extension wav gives audio_7.wav, so
     * the stored name stays fixed when the item is renamed.
     */
    override val resourceFileName: String get() = "audio_$uid.${formatType.extension}"

    override val resourceType: ResourceType
        get() = ResourceType.AUDIO

    override fun reduce(context: RepositoryContext, action: RepositoryItemAction): AudioResource {
        if (action.isTarget(this)) {
            return if (action is RenameRepositoryItem) {
                copy(name = action.name)
            } else this
        } else return this
    }

    override fun createForm(context: FormContext): AudioResource = this
}
