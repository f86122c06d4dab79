/*
 * Immutable action that pairs a model id with a new AudioFileModel value; the id goes to
 * FormModelAction.
 */
package com.miviza.model.program.action

import com.miviza.model.program.resource.AudioFileModel

data class UpdateAudioFileValue(
    val modelId: Int,
    val value: AudioFileModel,
) : FormModelAction(modelId)
