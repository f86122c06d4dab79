/*
 * Declares fourteen deep orange shades with names and RGB ints and serves them by ordinal through
 * the MaterialColorPalette contract.
 */
package org.pritalor.api.util

/**
 * colorName is public for display, while colorInt is private, so the int is reachable only through
 * getColor.
 */
enum class DeepOrangePalette(val colorName: String, private val colorInt: Int) :
    MaterialColorPalette {
    /**
     * This is ordinal 0; inserting constants above it shifts every later index.
     */
    DEEP_ORANGE_050("Deep Orange 050", 0xFBE9E7.toInt()),
    DEEP_ORANGE_100("Deep Orange 100", 0xFFCCBC.toInt()),
    DEEP_ORANGE_200("Deep Orange 200", 0xFFAB91.toInt()),
    DEEP_ORANGE_300("Deep Orange 300", 0xFF8A65.toInt()),
    DEEP_ORANGE_400("Deep Orange 400", 0xFF7043.toInt()),
    DEEP_ORANGE_500("Deep Orange 500", 0xFF5722.toInt()),
    DEEP_ORANGE_600("Deep Orange 600", 0xF4511E.toInt()),
    DEEP_ORANGE_700("Deep Orange 700", 0xE64A19.toInt()),
    DEEP_ORANGE_800("Deep Orange 800", 0xD84315.toInt()),
    DEEP_ORANGE_900("Deep Orange 900", 0xBF360C.toInt()),
    DEEP_ORANGE_A100("Deep Orange A100", 0xFF9E80.toInt()),
    DEEP_ORANGE_A200("Deep Orange A200", 0xFF6E40.toInt()),
    DEEP_ORANGE_A400("Deep Orange A400", 0xFF3D00.toInt()),
    DEEP_ORANGE_A700("Deep Orange A700", 0xDD2C00.toInt());

    /**
     * getColor(13) returns 0xDD2C00 no matter which constant receives the call. Index 14 throws.
     */
    override fun getColor(index: Int) =  values()[index].colorInt
}
