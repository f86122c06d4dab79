/*
 * Base for repository items backed by a resource file, giving its type, extension and file name;
 * always renameable, whatever its modifiers.
 */
package com.miviza.features.repository.model

import org.koin.core.component.KoinComponent

abstract class ResourceItem<F : Any>(
    uid: Int,
    name: String,
    modifiers: Short
) : RepositoryItem<F>(uid, name, modifiers), KoinComponent {

    abstract val resourceType: ResourceType

    abstract val fileExtension: String

    override val isRenameable: Boolean
        get() = true

    abstract val resourceFileName: String
}
