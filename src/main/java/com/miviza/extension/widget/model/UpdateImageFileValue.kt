/*
 * Form action replacing the image file model of the model with `modelId`.
 */
package com.miviza.extension.widget.model

import com.miviza.model.program.action.FormModelAction
import com.miviza.model.program.resource.ImageFileModel

data class UpdateImageFileValue(
    val modelId: Int,
    val imageFileModel: ImageFileModel
) : FormModelAction(modelId)
