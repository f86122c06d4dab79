/*
 * Defines what each resource model supplies: its type, stored file name and extension, whether it
 * may be deleted (true unless overridden), and a reduce step that returns its state after an
 * action.
 */
package com.miviza.features.resources.model

import com.miviza.api.model.Model
import com.miviza.features.resources.logic.ResourcesManager
import org.koin.core.component.KoinComponent

/**
 * An abstract model type representing a resource.
 */
public abstract class Resource(
    uid: Int,
    @Transient open val name: String
) : Model(uid), KoinComponent {

    abstract fun getResourceType(): ResourceType

    abstract fun getResourceFileName(): String

    abstract fun getFileExtension(): String

    open fun canBeDeleted(): Boolean {
        return true
    }

    abstract fun reduce(manager: ResourcesManager, action: ResourceAction): Resource
}
