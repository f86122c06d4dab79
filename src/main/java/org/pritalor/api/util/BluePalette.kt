/*
 * Defines fourteen blue shades, tonal 050 to 900 then accents A100 to A700, each with a name and
 * RGB int.
 */
package org.pritalor.api.util

/**
 * Reordering the constants changes which color every getColor index returns.
 */
enum class BluePalette(val colorName: String, private val colorInt: Int) : MaterialColorPalette {

    BLUE_050("Blue 050", 0xE3F2FD.toInt()),
    BLUE_100("Blue 100", 0xBBDEFB.toInt()),
    BLUE_200("Blue 200", 0x90CAF9.toInt()),
    BLUE_300("Blue 300", 0x64B5F6.toInt()),
    BLUE_400("Blue 400", 0x42A5F5.toInt()),
    BLUE_500("Blue 500", 0x2196F3.toInt()),
    BLUE_600("Blue 600", 0x1E88E5.toInt()),
    BLUE_700("Blue 700", 0x1976D2.toInt()),
    BLUE_800("Blue 800", 0x1565C0.toInt()),
    BLUE_900("Blue 900", 0x0D47A1.toInt()),
    BLUE_A100("Blue A100", 0x82B1FF.toInt()),
    BLUE_A200("Blue A200", 0x448AFF.toInt()),
    BLUE_A400("Blue A400", 0x2979FF.toInt()),
    BLUE_A700("Blue A700", 0x2962FF.toInt());

    /**
     * Index 9 maps to BLUE_900, index 10 to BLUE_A100.
     */
    override fun getColor(index: Int) =  values()[index].colorInt
}
