/*
 * Fourteen cyan shades, each a display name plus a 24-bit RGB int, indexed by declaration order.
 */
package org.pritalor.api.util

/**
 * The int literals have no alpha byte, so Android reads them with alpha 0 unless they pass through
 * ColorUtils.toOpaqueArgb.
 */
enum class CyanPalette(val colorName: String, private val colorInt: Int) :
    MaterialColorPalette {
    CYAN_050("Cyan 050", 0xE0F7FA.toInt()),
    CYAN_100("Cyan 100", 0xB2EBF2.toInt()),
    CYAN_200("Cyan 200", 0x80DEEA.toInt()),
    CYAN_300("Cyan 300", 0x4DD0E1.toInt()),
    CYAN_400("Cyan 400", 0x26C6DA.toInt()),
    CYAN_500("Cyan 500", 0x00BCD4.toInt()),
    CYAN_600("Cyan 600", 0x00ACC1.toInt()),
    CYAN_700("Cyan 700", 0x0097A7.toInt()),
    CYAN_800("Cyan 800", 0x00838F.toInt()),
    CYAN_900("Cyan 900", 0x006064.toInt()),
    CYAN_A100("Cyan A100", 0x84FFFF.toInt()),
    CYAN_A200("Cyan A200", 0x18FFFF.toInt()),
    CYAN_A400("Cyan A400", 0x00E5FF.toInt()),
    CYAN_A700("Cyan A700", 0x00B8D4.toInt());

    /**
     * Indexes 0..13 are valid; 13 is CYAN_A700.
     */
    override fun getColor(index: Int) =  values()[index].colorInt
}
