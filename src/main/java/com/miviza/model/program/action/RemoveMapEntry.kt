package com.miviza.model.program.action

/**
 * Data class [FormModelAction] subclass created when a map entry is removed.
 *
 * @property [parentModelId] The id of the `parentModel`.
 */
data class RemoveMapEntry(
    val parentModelId: Id,
    val entryIndex: Int
) : FormModelAction(parentModelId)
