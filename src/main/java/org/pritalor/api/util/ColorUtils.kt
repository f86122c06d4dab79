/*
 * Converts Android ARGB color ints to hex strings and back, and forces full opacity.
 */
package org.pritalor.api.util

import android.graphics.Color

object ColorUtils {

    /**
     * Android throws IllegalArgumentException for strings it cannot parse.
     */
    fun parseColor(colorString: String): Int = Color.parseColor(colorString)

    fun toString(color: Int, alwaysIncludeAlpha: Boolean = false): String {
        val alpha = Color.alpha(color) and 0xFF
        val red =   String.format("%02X", Color.red(color) and 0xFF)
        val green = String.format("%02X", Color.green(color) and 0xFF)
        val blue =  String.format("%02X", Color.blue(color) and 0xFF)
        val a =     String.format("%02X", alpha)

        // Alpha is shown when requested or when it is below 255: 0x80FF0000 gives "#80FF0000",
        // while 0xFFFF0000 gives "#FF0000".
        return when {
            alwaysIncludeAlpha ->  "#$a$red$green$blue"
            alpha < 255 -> "#$a$red$green$blue"
            else -> "#$red$green$blue"
        }
    }

    /**
     * Keeps RGB and sets alpha to 255: 0x00FFF8E1 becomes 0xFFFFF8E1.
     */
    fun toOpaqueArgb(color: Int): Int = Color.argb(255, Color.red(color), Color.green(color), Color.blue(color))
}
