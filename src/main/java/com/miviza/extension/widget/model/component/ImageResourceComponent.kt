/*
 * Offers an image file form that starts at ImageFileModel.DUMMY_IMAGE_MODEL unless a caller passes
 * another file model, and turns the current form value into a BitmapModel.
 */
package com.miviza.extension.widget.model.component

import com.miviza.api.plugin.component.PluginFormComponent
import com.miviza.extension.widget.model.BitmapModel
import com.miviza.model.program.project.ProjectContext
import com.miviza.model.program.resource.ImageFileModel

class ImageResourceComponent(imageFileModel: ImageFileModel = ImageFileModel.DUMMY_IMAGE_MODEL) : PluginFormComponent<ImageFileModel>(imageFileModel) {
    /**
     * The !! throws if form is null. Otherwise the BitmapModel is created from whichever image
     * file the form holds at the time of the call.
     */
    override fun createModel(context: ProjectContext): BitmapModel = BitmapModel.create(context, form!!)
    override fun getComponentName(): String = NAME
    /**
     * Gives no display text, whatever the flags are.
     */
    override fun getDisplayText(isTypeDisplayed: Boolean, isLabelDisplayed: Boolean): String = ""

    companion object {
        const val NAME = "ImageResource"
    }
}
