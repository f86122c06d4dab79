package com.miviza.model.program.action

import com.miviza.model.program.SymbolModel

/**
 * [FormModelAction] to add given [SymbolModel] to the model specified by given
 * [modelId].
 */
data class AddSymbolModel(val modelId: Int, val symbolModel: SymbolModel) : FormModelAction(modelId)
