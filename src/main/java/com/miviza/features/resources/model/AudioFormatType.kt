/*
 * Maps an audio file to a format by its lowercased extension, returning UNSUPPORTED when no
 * constant matches.
 */
package com.miviza.features.resources.model

import java.io.File

enum class AudioFormatType(val extension: String) {
    UNSUPPORTED(""),
    M3GP("3gp"),
    FLAC("flac"),
    MP3("mp3"),
    MP4("mp4"),
    OGG("ogg"),
    WAV("wav");

    companion object {

        fun get(audioFile: File): AudioFormatType {
            val name = audioFile.name
            val i = name.lastIndexOf('.')

            // i > 0 rejects names with no dot and names whose only dot is first: ".mp3" is
            // UNSUPPORTED, "a.MP3" is MP3.
            return if (i > 0) {
                val extension = name.substring(i + 1).lowercase()

                values().firstOrNull { formatType ->
                    formatType.extension == extension
                } ?: UNSUPPORTED
            } else {
                UNSUPPORTED
            }
        }
    }
}
