/*
 * Holds the serialized catalog of audio resources, code snippets and images, together with an
 * update date and a uid counter. reduce builds a new catalog for an action: when the action
 * targets the catalog itself, the lists are copied unchanged, and otherwise each resource reduces
 * itself. visitChildren walks the resources in audio, snippet, image order. getNextUId hands out
 * uids and advances the counter, and reduce also draws on it.
 */
package com.miviza.features.resources.model

import com.miviza.api.model.Model
import com.miviza.features.resources.logic.ResourcesManager
import com.google.gson.annotations.SerializedName
import java.util.Date
import org.pritalor.api.model.ModelState

/**
 * A catalog of [Resource]s maintained by [ResourcesManager].
 */
public data class ResourceCatalog(
    @SerializedName("uid") override val uid: Int = RESOURCE_CATALOG_UID,
    @SerializedName("updated") public var updateDate: Date = Date(),
    @SerializedName("audio-resources") public val audioResources: MutableList<AudioResource> =
        mutableListOf(),
    @SerializedName("code-snippets") public val codeSnippetModels: MutableList<CodeSnippet> =
        mutableListOf(),
    @SerializedName("image-resources") public val imageResources: MutableList<ImageResource> =
        mutableListOf(),
    @SerializedName("next-uid") private var nextUid: Int = 3840,
) : Model(uid), ModelState {


    /**
     * Returns the current counter and then increments it, so a fresh catalog gives 3840 and then
     * 3841.
     */
    public fun getNextUId(): Int {
        return nextUid++
    }

    /**
     * Throws IllegalStateException when no audio resource has the uid; if uids repeat, the first
     * match wins.
     */
    public fun getAudioResource(uid: Int): AudioResource {
        return audioResources.find { it.uid == uid } ?: throw IllegalStateException()
    }

    public fun getImageResource(uid: Int): ImageResource {
        return imageResources.find { it.uid == uid } ?: throw IllegalStateException()
    }

    public fun reduce(manager: ResourcesManager, action: ResourceAction): ResourceCatalog {
        val audioResources = mutableListOf<AudioResource>()
        val codeSnippetModels = mutableListOf<CodeSnippet>()
        val imageResources = mutableListOf<ImageResource>()

        // Whether the action targets the catalog depends on the catalog's own uid, which is
        // RESOURCE_CATALOG_UID by default.
        if (action.isTarget(this)) {
            audioResources.addAll(this.audioResources)
            codeSnippetModels.addAll(this.codeSnippetModels)
            imageResources.addAll(this.imageResources)
        } else {
            for (audioResource in this.audioResources) {
                audioResources.add(audioResource.reduce(manager, action))
            }

            for (codeSnippetModel in this.codeSnippetModels) {
                codeSnippetModels.add(codeSnippetModel.reduce(manager, action))
            }

            for (imageResource in this.imageResources) {
                imageResources.add(imageResource.reduce(manager, action))
            }
        }

        // The new catalog takes nextUid from getNextUId, so this catalog's counter also advances:
        // with 3840 here, this one moves to 3841 and the returned one starts at 3840.
        return ResourceCatalog(
            uid = uid,
            updateDate = Date(),
            codeSnippetModels = codeSnippetModels,
            audioResources = audioResources,
            imageResources = imageResources,
            nextUid = getNextUId()
        )
    }

    override fun visitChildren(action: (Model) -> Unit) {
        for (audioResource in audioResources) {
            audioResource.visit(action)
        }

        for (codeSnippetModel in codeSnippetModels) {
            codeSnippetModel.visit(action)
        }

        for (imageResource in imageResources) {
            imageResource.visit(action)
        }
    }

    public companion object {

        public const val RESOURCE_CATALOG_UID = 3000
    }
}
