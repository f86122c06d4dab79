/*
 * Defines fourteen pink shades with display names and RGB ints and serves them by ordinal via
 * MaterialColorPalette.
 */
package org.pritalor.api.util

enum class PinkPalette(val colorName: String, private val colorInt: Int) : MaterialColorPalette {

    /**
     * The hex literals carry no alpha byte, so alpha reads as 0 until ColorUtils.toOpaqueArgb sets
     * it.
     */
    PINK_050("Pink 050", 0xFCE4EC.toInt()),
    PINK_100("Pink 100", 0xF8BBD0.toInt()),
    PINK_200("Pink 200", 0xF48FB1.toInt()),
    PINK_300("Pink 300", 0xF06292.toInt()),
    PINK_400("Pink 400", 0xEC407A.toInt()),
    PINK_500("Pink 500", 0xE91E63.toInt()),
    PINK_600("Pink 600", 0xD81B60.toInt()),
    PINK_700("Pink 700", 0xC2185B.toInt()),
    PINK_800("Pink 800", 0xAD1457.toInt()),
    PINK_900("Pink 900", 0x880E4F.toInt()),
    PINK_A100("Pink A100", 0xFF80AB.toInt()),
    PINK_A200("Pink A200", 0xFF4081.toInt()),
    PINK_A400("Pink A400", 0xF50057.toInt()),
    PINK_A700("Pink A700", 0xC51162.toInt());

    /**
     * Index 13 yields PINK_A700's value.
     */
    override fun getColor(index: Int) =  values()[index].colorInt
}
