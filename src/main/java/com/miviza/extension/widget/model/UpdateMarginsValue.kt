/*
 * Form action carrying new margins for the model with `modelId`.
 */
package com.miviza.extension.widget.model

import com.miviza.extension.widget.flx.type.Margins
import com.miviza.model.program.action.FormModelAction

data class UpdateMarginsValue(
    val modelId: Int,
    val margins: Margins
) : FormModelAction(modelId)
