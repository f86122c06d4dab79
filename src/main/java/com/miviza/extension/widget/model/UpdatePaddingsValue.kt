/*
 * Form action carrying new paddings for the model with `modelId`.
 */
package com.miviza.extension.widget.model

import com.miviza.extension.widget.flx.type.Paddings
import com.miviza.model.program.action.FormModelAction

data class UpdatePaddingsValue(
    val modelId: Int,
    val paddings: Paddings
) : FormModelAction(modelId)
