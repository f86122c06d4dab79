package com.miviza.model.program.action

/**
 * [EditAction] to add a [LineModel] above the selected [LineModel] in the currently active
 * [LineTableModel].
 */
data class AddLineAbove(
    val parentModelId: Int,
    val selectedLineIndex: Int
): FormModelAction(parentModelId)
