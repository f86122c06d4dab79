/*
 * Describes an audio asset whose stored file name and extension come from its uid and format type.
 * It reports the AUDIO type, and its reduce returns the same instance for every action.
 */
package com.miviza.features.resources.model

import com.miviza.features.resources.logic.ResourcesManager
import com.google.gson.annotations.SerializedName

/**
 * A [Resource] subtype that represents an audio asset.
 */
@Suppress("RedundantVisibilityModifier")
public data class AudioResource(
    @SerializedName("uid") override val uid: Int,
    @SerializedName("name") override val name: String,
    @SerializedName("format-type") public val formatType: AudioFormatType
) : Resource(uid, name) {


    override fun getFileExtension(): String = formatType.extension

    override fun getResourceFileName(): String {
        // For uid 7 and MP3 this yields "audio_7.mp3".
        return "audio_$uid.${formatType.extension}"
    }

    override fun getResourceType(): ResourceType {
        return ResourceType.AUDIO
    }

    override fun reduce(manager: ResourcesManager, action: ResourceAction): AudioResource {
        return this
    }
}
