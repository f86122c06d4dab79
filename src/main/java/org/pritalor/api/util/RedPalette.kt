/*
 * Fourteen red shades with display names, ordered 050 to 900 then A100 to A700; getColor indexes
 * that declaration order.
 */
package org.pritalor.api.util

/**
 * Colours are stored without alpha, like the other palettes; getColor(i) returns the i-th
 * constant's value.
 */
enum class RedPalette(val colorName: String, private val colorInt: Int) : MaterialColorPalette {

    RED_050("Red 050", 0xFFEBEE.toInt()),
    RED_100("Red 100", 0xFFCDD2.toInt()),
    RED_200("Red 200", 0xEF9A9A.toInt()),
    RED_300("Red 300", 0xE57373.toInt()),
    RED_400("Red 400", 0xEF5350.toInt()),
    RED_500("Red 500", 0xF44336.toInt()),
    RED_600("Red 600", 0xE53935.toInt()),
    RED_700("Red 700", 0xD32F2F.toInt()),
    RED_800("Red 800", 0xC62828.toInt()),
    RED_900("Red 900", 0xB71C1C.toInt()),
    RED_A100("Red A100", 0xFF8A80.toInt()),
    RED_A200("Red A200", 0xFF5252.toInt()),
    RED_A400("Red A400", 0xFF1744.toInt()),
    RED_A700("Red A700", 0xD50000.toInt());

    /**
     * Works on values() regardless of the receiver: RED_A700.getColor(0) returns RED_050's value,
     * and an index below 0 or above 13 throws ArrayIndexOutOfBoundsException.
     */
    override fun getColor(index: Int) = values()[index].colorInt
}
