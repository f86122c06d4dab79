/*
 * Keeps the project's resource catalog in a reducer-based model store. The catalog is read from a
 * JSON file in the resources directory, or starts empty when that file is absent. Dispatched
 * ResourceAction values are reduced by the catalog itself, and each result is cached again for the
 * getters.
 */
package com.miviza.features.resources.logic

import com.miviza.features.projects.logic.ProjectManager
import com.miviza.features.resources.model.AudioResource
import com.miviza.features.resources.model.CodeSnippet
import com.miviza.features.resources.model.ImageResource
import com.miviza.features.resources.model.ResourceAction
import com.miviza.features.resources.model.ResourceCatalog
import com.miviza.features.serialization.logic.SerializationManager

import java.io.File

import org.pritalor.api.feature.FeatureManager
import org.pritalor.api.model.DefaultModelManager
import org.pritalor.api.redux.Action
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * [ResourcesManager] manages the Project's Resources.
 */
class ResourcesManager(
    private val serializationManager: SerializationManager
) : FeatureManager() {

    /**
     * Filled on the first read and replaced after every reduction. It is declared before
     * resourcesStore, so it already holds null when that store's initializer reads the catalog.
     */
    private var _resourceCatalog: ResourceCatalog? = null

    val projectManager: ProjectManager by inject()

    private val resourcesDir = serializationManager.getDirectory(DIR_RESOURCES)
    private val codeSnippetFilesDir = serializationManager.getDirectory(resourcesDir, DIR_CODE_SNIPPETS)
    private val imageFilesDir = serializationManager.getDirectory(resourcesDir, DIR_IMAGE_FILES)
    private val audioFilesDir = serializationManager.getDirectory(resourcesDir, DIR_AUDIO_FILES)

    /**
     * Property initializers run in order, so the catalog is loaded here, during construction, and
     * becomes the store's initial model.
     */
    private val resourcesStore = DefaultModelManager(
        getResourceCatalog(),
        listOf(this::reducer)
    )

    private val subscription = resourcesStore.subscriber(
        this::onModelReduced
    )

    private fun getResourceCatalog(): ResourceCatalog =
        _resourceCatalog ?: run {
            val resourceCatalog = readResourceCatalog()
            _resourceCatalog = resourceCatalog
            resourceCatalog
        }

    /**
     * Any action that is not a ResourceAction returns the same catalog instance unchanged.
     */
    private fun reducer(resourceCatalog: ResourceCatalog, action: Action) =
        if (action is ResourceAction) {
            resourceCatalog.reduce(this, action)
        } else {
            resourceCatalog
        }

    private fun onModelReduced(model: ResourceCatalog, action: Action) {
        _resourceCatalog = model
    }

    /**
     * The action passes through reducer, and then onModelReduced stores the new catalog.
     */
    fun dispatch(resourceAction: ResourceAction) =
        subscription.dispatcher.invoke(resourceAction)

    private fun readResourceCatalog(): ResourceCatalog {
        val directory = serializationManager.getDirectory(DIR_RESOURCES)
        val file = File(directory, RESOURCES_CATALOG_JSON_FILE)

        return if (file.exists()) {
            serializationManager.readModelObject(file, ResourceCatalog::class)
        } else {
            // A missing file yields an empty catalog, which is not written to disk here.
            createResourceCatalog()
        }
    }

    private fun createResourceCatalog(): ResourceCatalog = ResourceCatalog()

    /**
     * Each getter returns a new list, so callers cannot change the catalog's lists through it,
     * though the elements are shared.
     */
    fun getAudioResources(): List<AudioResource> =
        mutableListOf<AudioResource>().apply {
            addAll(getResourceCatalog().audioResources)
        }

    fun getCodeSnippets(): List<CodeSnippet> =
        mutableListOf<CodeSnippet>().apply {
            addAll(getResourceCatalog().codeSnippetModels)
        }

    fun getImageResources(): List<ImageResource> =
        mutableListOf<ImageResource>().apply {
            addAll(getResourceCatalog().imageResources)
        }

    companion object : KoinComponent {
        const val DIR_RESOURCES = "resources"
        const val DIR_CODE_SNIPPETS = "code_snippets"
        const val DIR_IMAGE_FILES = "images"
        const val DIR_AUDIO_FILES = "audios"

        /**
         * The catalog file is looked up inside the resources directory.
         */
        const val RESOURCES_CATALOG_JSON_FILE = "resources.json"
    }
}
