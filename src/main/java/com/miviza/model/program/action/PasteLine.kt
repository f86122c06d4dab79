package com.miviza.model.program.action

import com.miviza.model.program.LineModel

/**
 * Data class [FormModelAction] subclass created when a [LineModel] is pasted after another
 * [LineModel].
 *
 * @property [parentModelId] The id of the `parentModel`.
 */
data class PasteLine(
    val parentModelId: Id,
    val lineModel: LineModel,
    val pasteLineModel: LineModel
) : FormModelAction(parentModelId)
