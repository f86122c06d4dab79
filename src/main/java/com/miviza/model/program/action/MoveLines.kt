package com.miviza.model.program.action

/**
 * [EditAction] to move lines from [fromIndex] to [toIndex].
 */
data class MoveLines(
    val parentModelId: Int,
    val fromIndex: Int,
    val toIndex: Int
) : FormModelAction(parentModelId)
