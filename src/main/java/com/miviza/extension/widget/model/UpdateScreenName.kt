/*
 * Form action carrying a new screen name for model `modelId`.
 */
package com.miviza.extension.widget.model

import com.miviza.model.program.action.FormModelAction

data class UpdateScreenName(
    val modelId: Int,
    val name: String
) : FormModelAction(modelId)
