/*
 * Fourteen light blue shades, each pairing a display name with a 24-bit RGB int, read back by
 * ordinal.
 */
package org.pritalor.api.util

enum class LightBluePalette(val colorName: String, private val colorInt: Int) :
    MaterialColorPalette {
    /**
     * Tonal names use an underscore, as in "Light Blue_050", while accents use a space, as in
     * "Light Blue A100"; comparisons on colorName must match exactly.
     */
    LIGHT_BLUE_050("Light Blue_050", 0xE1F5FE.toInt()),
    LIGHT_BLUE_100("Light Blue_100", 0xB3E5FC.toInt()),
    LIGHT_BLUE_200("Light Blue_200", 0x81D4FA.toInt()),
    LIGHT_BLUE_300("Light Blue_300", 0x4FC3F7.toInt()),
    LIGHT_BLUE_400("Light Blue_400", 0x29B6F6.toInt()),
    LIGHT_BLUE_500("Light Blue_500", 0x03A9F4.toInt()),
    LIGHT_BLUE_600("Light Blue_600", 0x039BE5.toInt()),
    LIGHT_BLUE_700("Light Blue_700", 0x0288D1.toInt()),
    LIGHT_BLUE_800("Light Blue_800", 0x0277BD.toInt()),
    LIGHT_BLUE_900("Light Blue_900", 0x01579B.toInt()),
    LIGHT_BLUE_A100("Light Blue A100", 0x80D8FF.toInt()),
    LIGHT_BLUE_A200("Light Blue A200", 0x40C4FF.toInt()),
    LIGHT_BLUE_A400("Light Blue A400", 0x00B0FF.toInt()),
    LIGHT_BLUE_A700("Light Blue A700", 0x0091EA.toInt());

    /**
     * Index 10 is the first accent, LIGHT_BLUE_A100.
     */
    override fun getColor(index: Int) =  values()[index].colorInt
}
