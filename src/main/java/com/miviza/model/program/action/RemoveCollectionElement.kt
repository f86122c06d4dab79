package com.miviza.model.program.action

/**
 * Data class [FormModelAction] subclass created when an entry is removed from a collection.
 *
 * @property [parentModelId] The id of the `parentModel`.
 */
data class RemoveCollectionElement(
    val parentModelId: Id,
    val entryIndex: Int
) : FormModelAction(parentModelId)
