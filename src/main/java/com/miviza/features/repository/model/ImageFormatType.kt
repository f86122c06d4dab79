/*
 * Maps image file names and extension strings onto the enum's formats, with UNSUPPORTED as the
 * fallback that isImageType skips explicitly.
 */
package com.miviza.features.repository.model

import java.io.File

enum class ImageFormatType(val extension: String) {
    UNSUPPORTED(""),
    GIF("gif"),
    JPG("jpg"),
    PNG("png");

    companion object {
        fun get(imageFile: File) : ImageFormatType {
            val fileName = imageFile.name
            val i = fileName.lastIndexOf('.')
            // Requiring i > 0 treats a leading dot as no extension, so ".png" gives UNSUPPORTED,
            // while "Logo.PNG" lowercases to "png" and matches PNG.
            if (0 < i) {
                val extension = fileName.substring(i+1).lowercase()
                for (it in values()) {
                    if (it.extension == extension) {
                        return it
                    }
                }
            }
            return UNSUPPORTED
        }

        fun isImageType(extension: String?) : Boolean {
            for (it in values()) {
                if (it != UNSUPPORTED && extension == it.extension) {
                    return true
                }
            }
            return false
        }
    }
}
