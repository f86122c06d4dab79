/*
 * Ties the image widget spec to its model: the component passes WidgetSpec.IMAGE and 0 to
 * WidgetComponent and builds its model through ImageModel.create with the project context.
 */
package com.miviza.extension.widget.model.component

import com.miviza.extension.widget.flx.widget.WidgetSpec
import com.miviza.extension.widget.model.ImageModel
import com.miviza.model.program.project.ProjectContext

class ImageComponent : WidgetComponent(WidgetSpec.IMAGE, 0) {
    override fun createModel(context: ProjectContext): ImageModel = ImageModel.create(context)
    override fun getComponentName(): String = NAME

    companion object {
        const val NAME = "Image"
    }
}
