/*
 * Callback that receives the audio file model chosen from the list.
 */
package com.miviza.features.editor.view

import com.miviza.model.program.resource.AudioFileModel

interface AudioSelectionObserver {
    fun onAudioSelected(audioFileModel: AudioFileModel)
}
