/*
 * Fourteen purple shades with display names, ordered 050 to 900 and then A100 to A700; getColor
 * indexes that declaration order.
 */
package org.pritalor.api.util

/**
 * Colours are stored without alpha, like the other palettes; getColor(i) returns the i-th
 * constant's value.
 */
enum class PurplePalette(val colorName: String, private val colorInt: Int) : MaterialColorPalette {

    PURPLE_050("Purple 050", 0xF3E5F5.toInt()),
    PURPLE_100("Purple 100", 0xE1BEE7.toInt()),
    PURPLE_200("Purple 200", 0xCE93D8.toInt()),
    PURPLE_300("Purple 300", 0xBA68C8.toInt()),
    PURPLE_400("Purple 400", 0xAB47BC.toInt()),
    PURPLE_500("Purple 500", 0x9C27B0.toInt()),
    PURPLE_600("Purple 600", 0x8E24AA.toInt()),
    PURPLE_700("Purple 700", 0x7B1FA2.toInt()),
    PURPLE_800("Purple 800", 0x6A1B9A.toInt()),
    PURPLE_900("Purple 900", 0x4A148C.toInt()),
    PURPLE_A100("Purple A100", 0xEA80FC.toInt()),
    PURPLE_A200("Purple A200", 0xE040FB.toInt()),
    PURPLE_A400("Purple A400", 0xD500F9.toInt()),
    PURPLE_A700("Purple A700", 0xAA00FF.toInt());

    /**
     * Indexes values() whatever constant it is called on, so PURPLE_900.getColor(0) gives
     * PURPLE_050's value; an index outside 0..13 throws ArrayIndexOutOfBoundsException.
     */
    override fun getColor(index: Int) = values()[index].colorInt
}
