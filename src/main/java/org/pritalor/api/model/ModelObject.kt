package org.pritalor.api.model

/**
 * An object identified by [uid], as it is stored and looked up.
 */
interface ModelObject<T> {

    val uid: T
}
