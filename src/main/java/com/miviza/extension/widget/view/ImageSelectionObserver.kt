/*
 * A callback that receives the image file model for a picked image.
 */
package com.miviza.extension.widget.view

import com.miviza.model.program.resource.ImageFileModel

interface ImageSelectionObserver {
    fun onImageSelected(imageFileModel: ImageFileModel)
}
