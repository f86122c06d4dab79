/*
 * Picks the target folder uid: the current folder, or else the repository's own uid.
 */
package com.miviza.features.repository.logic

val RepositoryContext.targetFolderUid: Int get () = currentFolderUid ?: repository.uid
