package com.miviza.model.program.action

/**
 * [EditAction] to add a [LineModel] below the selected [LineModel] in the currently active
 * [LineTableModel].
 */
data class AddLineBelow(
    val parentModelId: Int,
    val selectedLineIndex: Int
): FormModelAction(parentModelId)
