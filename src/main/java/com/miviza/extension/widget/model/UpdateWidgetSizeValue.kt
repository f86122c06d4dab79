/*
 * Action carrying a new widget size for the model with the given id.
 */
package com.miviza.extension.widget.model

import com.miviza.extension.widget.flx.type.WidgetSize
import com.miviza.model.program.action.FormModelAction

data class UpdateWidgetSizeValue(val modelId: Int, val widgetSize: WidgetSize): FormModelAction(modelId)
