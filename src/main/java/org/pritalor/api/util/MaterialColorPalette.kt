/*
 * Palette enums implement this to map an integer index to a color int.
 */
package org.pritalor.api.util

interface MaterialColorPalette {

    fun getColor(index: Int): Int
}
