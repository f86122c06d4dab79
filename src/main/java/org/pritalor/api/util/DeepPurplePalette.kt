/*
 * Groups the fourteen deep purple shades as enum constants pairing a display name with a 24-bit
 * RGB int, retrievable by ordinal.
 */
package org.pritalor.api.util

enum class DeepPurplePalette(val colorName: String, private val colorInt: Int) :
    MaterialColorPalette {
    /**
     * Declaration order defines the indexes: 050 through 900 take 0..9, and accents A100 through
     * A700 take 10..13.
     */
    DEEP_PURPLE_050("Deep Purple 050", 0xEDE7F6.toInt()),
    DEEP_PURPLE_100("Deep Purple 100", 0xD1C4E9.toInt()),
    DEEP_PURPLE_200("Deep Purple 200", 0xB39DDB.toInt()),
    DEEP_PURPLE_300("Deep Purple 300", 0x9575CD.toInt()),
    DEEP_PURPLE_400("Deep Purple 400", 0x7E57C2.toInt()),
    DEEP_PURPLE_500("Deep Purple 500", 0x673AB7.toInt()),
    DEEP_PURPLE_600("Deep Purple 600", 0x5E35B1.toInt()),
    DEEP_PURPLE_700("Deep Purple 700", 0x512DA8.toInt()),
    DEEP_PURPLE_800("Deep Purple 800", 0x4527A0.toInt()),
    DEEP_PURPLE_900("Deep Purple 900", 0x311B92.toInt()),
    DEEP_PURPLE_A100("Deep Purple A100", 0xB388FF.toInt()),
    DEEP_PURPLE_A200("Deep Purple A200", 0x7C4DFF.toInt()),
    DEEP_PURPLE_A400("Deep Purple A400", 0x651FFF.toInt()),
    DEEP_PURPLE_A700("Deep Purple A700", 0x6200EA.toInt());

    /**
     * Example: getColor(5) returns DEEP_PURPLE_500's 0x673AB7.
     */
    override fun getColor(index: Int) =  values()[index].colorInt
}
