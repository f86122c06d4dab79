/*
 * Ties the bottom sheet widget spec to its model: the component passes WidgetSpec.BOTTOM_SHEET and
 * 0 to WidgetComponent and builds its model through BottomSheetModel.create with the project
 * context.
 */
package com.miviza.extension.widget.model.component

import com.miviza.extension.widget.flx.widget.WidgetSpec
import com.miviza.extension.widget.model.BottomSheetModel
import com.miviza.model.program.project.ProjectContext

class BottomSheetComponent : WidgetComponent(WidgetSpec.BOTTOM_SHEET, 0) {
    override fun createModel(context: ProjectContext): BottomSheetModel = BottomSheetModel.create(context)
    override fun getComponentName(): String = NAME

    companion object {
        const val NAME = "BottomSheet"
    }
}
