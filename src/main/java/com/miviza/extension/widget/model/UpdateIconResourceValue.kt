/*
 * Form action carrying an icon resource id for model `modelId`.
 */
package com.miviza.extension.widget.model

import com.miviza.model.program.action.FormModelAction

data class UpdateIconResourceValue(
    val modelId: Int,
    val iconRes: Int
) : FormModelAction(modelId)
