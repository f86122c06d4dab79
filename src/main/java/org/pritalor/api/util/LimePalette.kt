/*
 * Fourteen lime shades as named RGB ints, retrieved by index through getColor.
 */
package org.pritalor.api.util

enum class LimePalette(val colorName: String, private val colorInt: Int) : MaterialColorPalette {

    /**
     * The identifiers start with LINE_ while the display names say Lime, so valueOf needs names
     * such as "LINE_050".
     */
    LINE_050("Lime 050", 0xF9FBE7.toInt()),
    LINE_100("Lime 100", 0xF0F4C3.toInt()),
    LINE_200("Lime 200", 0xE6EE9C.toInt()),
    LINE_300("Lime 300", 0xDCE775.toInt()),
    LINE_400("Lime 400", 0xD4E157.toInt()),
    LINE_500("Lime 500", 0xCDDC39.toInt()),
    LINE_600("Lime 600", 0xC0CA33.toInt()),
    LINE_700("Lime 700", 0xAFB42B.toInt()),
    LINE_800("Lime 800", 0x9E9D24.toInt()),
    LINE_900("Lime 900", 0x827717.toInt()),
    LINE_A100("Lime A100", 0xF4FF81.toInt()),
    LINE_A200("Lime A200", 0xEEFF41.toInt()),
    LINE_A400("Lime A400", 0xC6FF00.toInt()),
    LINE_A700("Lime A700", 0xAEEA00.toInt());

    /**
     * Valid indexes are 0..13; values() allocates a new array on each call.
     */
    override fun getColor(index: Int) =  values()[index].colorInt
}
