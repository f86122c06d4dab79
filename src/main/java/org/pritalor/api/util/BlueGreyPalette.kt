/*
 * Lists ten blue grey shades with display names and RGB ints, read back by ordinal through
 * getColor.
 */
package org.pritalor.api.util

enum class BlueGreyPalette(val colorName: String, private val colorInt: Int) :
    MaterialColorPalette {

    BLUE_GREY_050("Blue Grey 050", 0xECEFF1.toInt()),
    BLUE_GREY_100("Blue Grey 100", 0xCFD8DC.toInt()),
    BLUE_GREY_200("Blue Grey 200", 0xB0BEC5.toInt()),
    BLUE_GREY_300("Blue Grey 300", 0x90A4AE.toInt()),
    BLUE_GREY_400("Blue Grey 400", 0x78909C.toInt()),
    BLUE_GREY_500("Blue Grey 500", 0x607D8B.toInt()),
    BLUE_GREY_600("Blue Grey 600", 0x546E7A.toInt()),
    BLUE_GREY_700("Blue Grey 700", 0x455A64.toInt()),
    BLUE_GREY_800("Blue Grey 800", 0x37474F.toInt()),
    BLUE_GREY_900("Blue Grey 900", 0x263238.toInt());

    /**
     * Valid indexes run 0..9; getColor(9) gives BLUE_GREY_900's value from any constant, and 10
     * throws ArrayIndexOutOfBoundsException.
     */
    override fun getColor(index: Int) =  values()[index].colorInt
}
