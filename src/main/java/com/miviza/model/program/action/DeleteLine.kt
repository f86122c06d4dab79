package com.miviza.model.program.action

import com.miviza.model.program.LineModel

/**
 * [EditAction] to delete a [LineModel] from [LineTableModel]
 * specified with its [parentModelId].
 */
data class DeleteLine(
    val parentModelId: Int,
    val lineModel: LineModel
): FormModelAction(parentModelId)
