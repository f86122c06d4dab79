/*
 * Twelve grey entries, ending with pure black and white, each a named RGB int read by index 0..11.
 */
package org.pritalor.api.util

enum class GreyPalette(val colorName: String, private val colorInt: Int) :
    MaterialColorPalette {
    GREY_050("Grey 050", 0xFAFAFA.toInt()),
    GREY_100("Grey 100", 0xF5F5F5.toInt()),
    GREY_200("Grey 200", 0xEEEEEE.toInt()),
    GREY_300("Grey 300", 0xE0E0E0.toInt()),
    GREY_400("Grey 400", 0xBDBDBD.toInt()),
    GREY_500("Grey 500", 0x9E9E9E.toInt()),
    GREY_600("Grey 600", 0x757575.toInt()),
    GREY_700("Grey 700", 0x616161.toInt()),
    GREY_800("Grey 800", 0x424242.toInt()),
    GREY_900("Grey 900", 0x212121.toInt()),
    /**
     * The identifiers GREY_1000 and GREY_1100 differ from their display names, so name-based
     * lookups must use the exact strings.
     */
    GREY_1000("Black 1000", 0x000000.toInt()),
    GREY_1100("White 1000", 0xFFFFFF.toInt());

    override fun getColor(index: Int) =  values()[index].colorInt
}
