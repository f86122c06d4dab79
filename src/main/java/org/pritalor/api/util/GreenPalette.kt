/*
 * Fourteen green shades as named RGB constants, looked up by index via MaterialColorPalette.
 */
package org.pritalor.api.util

/**
 * Each literal already fits in an Int, so toInt() leaves it unchanged.
 */
enum class GreenPalette(val colorName: String, private val colorInt: Int) :
    MaterialColorPalette {
    GREEN_050("Green 050", 0xE8F5E9.toInt()),
    GREEN_100("Green 100", 0xC8E6C9.toInt()),
    GREEN_200("Green 200", 0xA5D6A7.toInt()),
    GREEN_300("Green 300", 0x81C784.toInt()),
    GREEN_400("Green 400", 0x66BB6A.toInt()),
    GREEN_500("Green 500", 0x4CAF50.toInt()),
    GREEN_600("Green 600", 0x43A047.toInt()),
    GREEN_700("Green 700", 0x388E3C.toInt()),
    GREEN_800("Green 800", 0x2E7D32.toInt()),
    GREEN_900("Green 900", 0x1B5E20.toInt()),
    GREEN_A100("Green A100", 0xB9F6CA.toInt()),
    GREEN_A200("Green A200", 0x69F0AE.toInt()),
    GREEN_A400("Green A400", 0x00E676.toInt()),
    GREEN_A700("Green A700", 0x00C853.toInt());

    /**
     * This works the same on any constant: GREEN_050.getColor(12) equals GREEN_A400's 0x00E676.
     */
    override fun getColor(index: Int) =  values()[index].colorInt
}
