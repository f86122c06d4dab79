/*
 * Action carrying a new text alignment for the model with the given id.
 */
package com.miviza.extension.widget.model

import com.miviza.extension.widget.flx.type.TextAlignment
import com.miviza.model.program.action.FormModelAction

data class UpdateTextAlignmentValue(val modelId: Int, val textAlignment: TextAlignment): FormModelAction(modelId)
