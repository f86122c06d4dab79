/*
 * Describes an image asset whose file name and extension come from its uid and format type. Every
 * field has a default (uid 0, empty name, PNG), and reduce returns the same instance for every
 * action.
 */
package com.miviza.features.resources.model

import com.miviza.features.resources.logic.ResourcesManager
import com.google.gson.annotations.SerializedName

/**
 * A [Resource] subtype that represents an image asset.
 */
@Suppress("RedundantVisibilityModifier")
public data class ImageResource(
    @SerializedName("uid") override val uid: Int = 0,
    @SerializedName("name") override val name: String = "",
    @SerializedName("format-type") public val formatType: ImageFormatType = ImageFormatType.PNG
) : Resource(uid, name) {


    override fun getFileExtension(): String = formatType.extension

    override fun getResourceType(): ResourceType {
        return ResourceType.IMAGE
    }

    override fun getResourceFileName(): String {
        // For uid 5 and PNG this yields "image_5.png".
        return "image_$uid.${formatType.extension}"
    }

    override fun reduce(manager: ResourcesManager, action: ResourceAction): ImageResource {
        return this
    }
}
