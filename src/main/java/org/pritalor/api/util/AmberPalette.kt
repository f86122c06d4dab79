/*
 * Fourteen amber shades, each a display name and 24-bit RGB int, served by declaration index.
 */
package org.pritalor.api.util

enum class AmberPalette(val colorName: String, private val colorInt: Int) :
    MaterialColorPalette {

    /**
     * ColorUtils.toString on this value gives "#00FFF8E1", since the literal's alpha byte is 0.
     */
    AMBER_050("Amber 050", 0xFFF8E1.toInt()),
    AMBER_100("Amber 100", 0xFFECB3.toInt()),
    AMBER_200("Amber 200", 0xFFE082.toInt()),
    AMBER_300("Amber 300", 0xFFD54F.toInt()),
    AMBER_400("Amber 400", 0xFFCA28.toInt()),
    AMBER_500("Amber 500", 0xFFC107.toInt()),
    AMBER_600("Amber 600", 0xFFB300.toInt()),
    AMBER_700("Amber 700", 0xFFA000.toInt()),
    AMBER_800("Amber 800", 0xFF8F00.toInt()),
    AMBER_900("Amber 900", 0xFF6F00.toInt()),
    AMBER_A100("Amber A100", 0xFFE57F.toInt()),
    AMBER_A200("Amber A200", 0xFFD740.toInt()),
    AMBER_A400("Amber A400", 0xFFC400.toInt()),
    AMBER_A700("Amber A700", 0xFFAB00.toInt());

    /**
     * The receiver is ignored: any constant's getColor(0) is AMBER_050's value, and indexes
     * outside 0..13 throw.
     */
    override fun getColor(index: Int) =  values()[index].colorInt
}
