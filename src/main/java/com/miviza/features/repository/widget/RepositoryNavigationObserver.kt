/*
 * Receives requests to open a container, given directly or by uid.
 */
package com.miviza.features.repository.widget

import com.miviza.features.repository.model.RepositoryItemContainer

interface RepositoryNavigationObserver {

    fun open(itemContainer: RepositoryItemContainer)

    fun open(uid: Int)
}
