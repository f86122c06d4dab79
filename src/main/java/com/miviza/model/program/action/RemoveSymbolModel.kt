package com.miviza.model.program.action

import com.miviza.model.program.SymbolModel

/**
 * Data class [FormModelAction] subclass created when a [SymbolModel] is removed.
 *
 * @property [modelId] The id of the model the action applies to.
 */
data class RemoveSymbolModel(
    val modelId: Id,
    val symbolModel: SymbolModel
) : FormModelAction(modelId)
