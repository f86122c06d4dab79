/*
 * Maps an image file to GIF, JPG or PNG by its lowercased extension. Names with no dot after the
 * first character, or with any other extension, give UNSUPPORTED.
 */
package com.miviza.features.resources.model

import java.io.File

public enum class ImageFormatType(val extension: String) {

    UNSUPPORTED(""),
    GIF("gif"),
    JPG("jpg"),
    PNG("png");

    companion object {

        fun get(imageFile: File): ImageFormatType {
            val name = imageFile.name
            val i = name.lastIndexOf('.')

            return if (i > 0) {
                // "photo.jpeg" yields "jpeg", which matches no constant.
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
