/*
 * Ten brown shades with display names and 24-bit color ints, looked up by index.
 */
package org.pritalor.api.util

enum class BrownPalette(val colorName: String, private val colorInt: Int) :
    MaterialColorPalette {
    BROWN_050("Brown 050", 0xEFEBE9.toInt()),
    BROWN_100("Brown 100", 0xD7CCC8.toInt()),
    BROWN_200("Brown 200", 0xBCAAA4.toInt()),
    BROWN_300("Brown 300", 0xA1887F.toInt()),
    BROWN_400("Brown 400", 0x8D6E63.toInt()),
    BROWN_500("Brown 500", 0x795548.toInt()),
    BROWN_600("Brown 600", 0x6D4C41.toInt()),
    BROWN_700("Brown 700", 0x5D4037.toInt()),
    BROWN_800("Brown 800", 0x4E342E.toInt()),
    BROWN_900("Brown 900", 0x3E2723.toInt());

    /**
     * Indexes 0..9 are valid; values() returns a new array on each call, so every lookup
     * allocates.
     */
    override fun getColor(index: Int) =  values()[index].colorInt
}
