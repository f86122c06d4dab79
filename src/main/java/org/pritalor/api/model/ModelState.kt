package org.pritalor.api.model

/**
 * A model held as the state of a [DefaultModelManager], identified by an Int uid.
 */
interface ModelState : ModelObject<Int>
