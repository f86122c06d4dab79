package com.miviza.model.program.action

/**
 * [EditAction] to add a key-value argument pair to the model specified by [parentModelId].
 */
data class AddKeyValueArgsPair(val parentModelId: Int) : FormModelAction(parentModelId)
