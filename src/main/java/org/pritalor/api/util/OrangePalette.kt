/*
 * Fourteen orange shades, each a display name and 24-bit RGB int, looked up by declaration index.
 */
package org.pritalor.api.util

enum class OrangePalette(val colorName: String, private val colorInt: Int) :
    MaterialColorPalette {
    /**
     * Order is the lookup key: 050..900 occupy indexes 0..9, and A100..A700 occupy 10..13.
     */
    ORANGE_050("Orange 050", 0xFFF3E0.toInt()),
    ORANGE_100("Orange 100", 0xFFE0B2.toInt()),
    ORANGE_200("Orange 200", 0xFFCC80.toInt()),
    ORANGE_300("Orange 300", 0xFFB74D.toInt()),
    ORANGE_400("Orange 400", 0xFFA726.toInt()),
    ORANGE_500("Orange 500", 0xFF9800.toInt()),
    ORANGE_600("Orange 600", 0xFB8C00.toInt()),
    ORANGE_700("Orange 700", 0xF57C00.toInt()),
    ORANGE_800("Orange 800", 0xEF6C00.toInt()),
    ORANGE_900("Orange 900", 0xE65100.toInt()),
    ORANGE_A100("Orange A100", 0xFFD180.toInt()),
    ORANGE_A200("Orange A200", 0xFFAB40.toInt()),
    ORANGE_A400("Orange A400", 0xFF9100.toInt()),
    ORANGE_A700("Orange A700", 0xFF6D00.toInt());

    /**
     * Example: getColor(9) returns ORANGE_900's 0xE65100, and 14 throws.
     */
    override fun getColor(index: Int) =  values()[index].colorInt
}
