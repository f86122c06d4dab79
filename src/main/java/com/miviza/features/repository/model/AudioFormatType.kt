/*
 * Maps audio file extensions to format constants and classifies files, URIs and raw extension
 * strings by those extensions. Each lookup scans the constants in declaration order, and
 * UNSUPPORTED is the result whenever no extension matches.
 */
package com.miviza.features.repository.model

import android.net.Uri
import java.io.File

enum class AudioFormatType(
    val extension: String = "",
) {
    /**
     * It has the default empty extension and is the fallback result of both get overloads.
     */
    UNSUPPORTED,
    M3GP("3gp"),
    FLAC("flac"),
    MP3("mp3"),
    MP4("mp4"),
    OGG("ogg"),
    WAV("wav");

    companion object {

        /**
         * The comparison is case-sensitive, so "mp3" returns true but "MP3" returns false; null or
         * "" never matches, because UNSUPPORTED is skipped.
         */
        fun isAudioType(extension: String?): Boolean {
            values().forEach { type ->
                if (type != UNSUPPORTED && extension == type.extension) {
                    return true
                }
            }

            return false
        }

        fun get(file: File): AudioFormatType {
            val name = file.name
            val index = name.lastIndexOf('.')
            // Requiring index > 0 means a name with no dot, or one that only starts with a dot
            // such as ".mp3", yields UNSUPPORTED.
            if (index > 0) {
                // Lowercasing lets "Song.MP3" resolve to MP3; "song." gives an empty extension
                // that first matches UNSUPPORTED.
                val extension = name.substring(index + 1).lowercase()
                values().forEach { type ->
                    if (type.extension == extension) {
                        return type
                    }
                }
            }
            return UNSUPPORTED
        }

        fun get(uri: Uri): AudioFormatType {
            val name = uri.lastPathSegment
            // A null last path segment gives index 0, so the URI is classified as UNSUPPORTED
            // without a scan.
            val index = name?.lastIndexOf('.') ?: 0
            if (index > 0) {
                val extension = name?.substring(index + 1)?.lowercase()
                values().forEach { type ->
                    if (type.extension == extension) {
                        return type
                    }
                }
            }
            return UNSUPPORTED
        }
    }
}
