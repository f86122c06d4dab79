/*
 * Fourteen yellow shades with display names, ordered 050 to 900 and then A100 to A700; getColor
 * indexes that declaration order.
 */
package org.pritalor.api.util

/**
 * Colours are stored without alpha, like the other palettes; getColor(i) returns the i-th
 * constant's value.
 */
enum class YellowPalette(val colorName: String, private val colorInt: Int) : MaterialColorPalette {

    YELLOW_050("Yellow 050", 0xFFFDE7.toInt()),
    YELLOW_100("Yellow 100", 0xFFF9C4.toInt()),
    YELLOW_200("Yellow 200", 0xFFF59D.toInt()),
    YELLOW_300("Yellow 300", 0xFFF176.toInt()),
    YELLOW_400("Yellow 400", 0xFFEE58.toInt()),
    YELLOW_500("Yellow 500", 0xFFEB3B.toInt()),
    YELLOW_600("Yellow 600", 0xFDD835.toInt()),
    YELLOW_700("Yellow 700", 0xFBC02D.toInt()),
    YELLOW_800("Yellow 800", 0xF9A825.toInt()),
    YELLOW_900("Yellow 900", 0xF57F17.toInt()),
    YELLOW_A100("Yellow A100", 0xFFFF8D.toInt()),
    YELLOW_A200("Yellow A200", 0xFFFF00.toInt()),
    YELLOW_A400("Yellow A400", 0xFFEA00.toInt()),
    YELLOW_A700("Yellow A700", 0xFFD600.toInt());

    /**
     * Looks up values() by position, ignoring which constant it is called on, so
     * YELLOW_A700.getColor(5) returns YELLOW_500's value; any index outside 0..13 throws
     * ArrayIndexOutOfBoundsException.
     */
    override fun getColor(index: Int) = values()[index].colorInt
}
