/*
 * Fourteen teal shades with display names, 050 to 900 then A100 to A700, in the declaration order
 * getColor relies on.
 */
package org.pritalor.api.util

/**
 * Colours are stored without alpha, like the other palettes; getColor(i) returns the i-th
 * constant's value.
 */
enum class TealPalette(val colorName: String, private val colorInt: Int) : MaterialColorPalette {

    /**
     * Each literal fits in 24 bits, so toInt leaves it unchanged with a zero top byte.
     */
    TEAL_050("Teal 050", 0xE0F2F1.toInt()),
    TEAL_100("Teal 100", 0xB2DFDB.toInt()),
    TEAL_200("Teal 200", 0x80CBC4.toInt()),
    TEAL_300("Teal 300", 0x4DB6AC.toInt()),
    TEAL_400("Teal 400", 0x26A69A.toInt()),
    TEAL_500("Teal 500", 0x009688.toInt()),
    TEAL_600("Teal 600", 0x00897B.toInt()),
    TEAL_700("Teal 700", 0x00796B.toInt()),
    TEAL_800("Teal 800", 0x00695C.toInt()),
    TEAL_900("Teal 900", 0x004D40.toInt()),
    TEAL_A100("Teal A100", 0xA7FFEB.toInt()),
    TEAL_A200("Teal A200", 0x64FFDA.toInt()),
    TEAL_A400("Teal A400", 0x1DE9B6.toInt()),
    TEAL_A700("Teal A700", 0x00BFA5.toInt());

    /**
     * Any constant works as receiver: TEAL_050.getColor(13) gives TEAL_A700's value.
     */
    override fun getColor(index: Int) = values()[index].colorInt
}
