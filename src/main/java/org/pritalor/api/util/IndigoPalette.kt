/*
 * Fourteen indigo shades with display names and RGB ints, exposed by ordinal through getColor.
 */
package org.pritalor.api.util

enum class IndigoPalette(val colorName: String, private val colorInt: Int) :
    MaterialColorPalette {
    /**
     * These int literals lack an alpha byte; pass the results through ColorUtils.toOpaqueArgb when
     * an opaque Android color is needed.
     */
    INDIGO_050("Indigo 050", 0xE8EAF6.toInt()),
    INDIGO_100("Indigo 100", 0xC5CAE9.toInt()),
    INDIGO_200("Indigo 200", 0x9FA8DA.toInt()),
    INDIGO_300("Indigo 300", 0x7986CB.toInt()),
    INDIGO_400("Indigo 400", 0x5C6BC0.toInt()),
    INDIGO_500("Indigo 500", 0x3F51B5.toInt()),
    INDIGO_600("Indigo 600", 0x3949AB.toInt()),
    INDIGO_700("Indigo 700", 0x303F9F.toInt()),
    INDIGO_800("Indigo 800", 0x283593.toInt()),
    INDIGO_900("Indigo 900", 0x1A237E.toInt()),
    INDIGO_A100("Indigo A100", 0x8C9EFF.toInt()),
    INDIGO_A200("Indigo A200", 0x536DFE.toInt()),
    INDIGO_A400("Indigo A400", 0x3D5AFE.toInt()),
    INDIGO_A700("Indigo A700", 0x304FFE.toInt());

    /**
     * Out-of-range indexes, including negatives, throw ArrayIndexOutOfBoundsException.
     */
    override fun getColor(index: Int) =  values()[index].colorInt
}
