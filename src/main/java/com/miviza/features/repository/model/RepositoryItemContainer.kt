package com.miviza.features.repository.model

/**
 * Read-only ordered children of a repository tree node, indexable, with a link to its enclosing
 * container.
 */
interface RepositoryItemContainer {

    val size: Int

    val containerUid: Int

    val items: List<RepositoryItem<*>>

    val navigationItemLabel: String

    val parentContainer: RepositoryItemContainer?

    operator fun get(index: Int): RepositoryItem<*>
}
