/*
 * Lists fourteen light green shades as named RGB constants and returns their ints by declaration
 * index through getColor.
 */
package org.pritalor.api.util

/**
 * colorName serves display; the color int is private and reachable only via getColor.
 */
enum class LightGreenPalette(val colorName: String, private val colorInt: Int) :
    MaterialColorPalette {
    LIGHT_GREEN_050("Light Green 050", 0xF1F8E9.toInt()),
    LIGHT_GREEN_100("Light Green 100", 0xDCEDC8.toInt()),
    LIGHT_GREEN_200("Light Green 200", 0xC5E1A5.toInt()),
    LIGHT_GREEN_300("Light Green 300", 0xAED581.toInt()),
    LIGHT_GREEN_400("Light Green 400", 0x9CCC65.toInt()),
    LIGHT_GREEN_500("Light Green 500", 0x8BC34A.toInt()),
    LIGHT_GREEN_600("Light Green 600", 0x7CB342.toInt()),
    LIGHT_GREEN_700("Light Green 700", 0x689F38.toInt()),
    LIGHT_GREEN_800("Light Green 800", 0x558B2F.toInt()),
    LIGHT_GREEN_900("Light Green 900", 0x33691E.toInt()),
    LIGHT_GREEN_A100("Light Green A100", 0xCCFF90.toInt()),
    LIGHT_GREEN_A200("Light Green A200", 0xB2FF59.toInt()),
    LIGHT_GREEN_A400("Light Green A400", 0x76FF03.toInt()),
    LIGHT_GREEN_A700("Light Green A700", 0x64DD17.toInt());

    /**
     * The receiver is irrelevant: LIGHT_GREEN_A700.getColor(0) returns LIGHT_GREEN_050's 0xF1F8E9,
     * and index 14 throws.
     */
    override fun getColor(index: Int) =  values()[index].colorInt
}
