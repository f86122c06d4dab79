package com.miviza.model.program.action

/**
 * Data class [FormModelAction] subclass created when a key-value args pair is removed.
 *
 * @property [parentModelId] The id of the `parentModel`.
 */
data class RemoveKeyValueArgsPair(
    val parentModelId: Id,
    val pairIndex: Int
) : FormModelAction(parentModelId)
