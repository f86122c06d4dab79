/*
 * Action carrying a new integer gravity for the model with the given id.
 */
package com.miviza.extension.widget.model

import com.miviza.model.program.action.FormModelAction

data class UpdateWidgetGravityValue(val modelId: Int, val widgetGravity: Int): FormModelAction(modelId)
