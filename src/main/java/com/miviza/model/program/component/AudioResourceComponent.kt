/*
 * Wraps an audio file model and displays it by the model's name. The type name is exposed as a
 * companion constant so other code can refer to it.
 */
package com.miviza.model.program.component

import com.miviza.R
import com.miviza.model.program.resource.AudioFileModel

class AudioResourceComponent(value: AudioFileModel) : ValueComponent<AudioFileModel>(
    value
) {
    override fun getComponentName(): String =
        NAME

    override val componentDescription: Int
        get() = R.string.text_component_description_audio_resource

    override fun getDisplayText(
        isTypeDisplayed: Boolean,
        isLabelDisplayed: Boolean
    ): String {
        // The form must be non-null here, or the `!!` throws. Both display flags are disregarded.
        return form!!.name
    }

    companion object {
        const val NAME = "AudioResource"
    }
}
