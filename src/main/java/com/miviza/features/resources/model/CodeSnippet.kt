/*
 * Describes a code snippet resource carrying a model-type string, stored as a JSON file named from
 * its uid; its reduce ignores the action and returns the same instance.
 */
package com.miviza.features.resources.model

import com.miviza.features.resources.logic.ResourcesManager
import com.google.gson.annotations.SerializedName

/**
 * A [Resource] subtype that represents a code snippet stored as a JSON file.
 */
public data class CodeSnippet(
    @SerializedName("uid") override val uid: Int,
    @SerializedName("mtp") val modelType: String,
    @SerializedName("name") override val name: String,
) : Resource(uid, name) {


    override fun getResourceType(): ResourceType {
        return ResourceType.CODE_SNIPPET
    }

    override fun getResourceFileName(): String {
        // For uid 12 this yields "code_snippet_12.json", matching the fixed "json" extension
        // below.
        return "code_snippet_$uid.json"
    }

    override fun getFileExtension(): String = "json"

    override fun reduce(manager: ResourcesManager, action: ResourceAction): CodeSnippet {
        return this
    }
}
