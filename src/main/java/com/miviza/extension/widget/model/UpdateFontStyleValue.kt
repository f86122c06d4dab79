/*
 * Form action carrying a new font style for the model with `modelId`.
 */
package com.miviza.extension.widget.model

import com.miviza.extension.widget.flx.type.FontStyle
import com.miviza.model.program.action.FormModelAction

data class UpdateFontStyleValue(
    val modelId: Int,
    val fontStyle: FontStyle
) : FormModelAction(modelId)
