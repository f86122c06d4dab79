package com.miviza.model.program.action

import com.miviza.model.program.LineModel

/**
 * Data class [FormModelAction] subclass created when a [LineModel] is pasted below another
 * [LineModel].
 *
 * @property [parentModelId] The id of the `parentModel`.
 */
data class PasteLineBelow(
    val parentModelId: Id,
    val lineModel: LineModel,
    val pasteLineModel: LineModel
) : FormModelAction(parentModelId)
