package org.pritalor.flx.core.type

import org.pritalor.flx.core.EvaluableObject

/**
 * An ARGB colour, as Android's colour ints hold it.
 */
class Color(val colorInt: Int) : EvaluableObject() {

    override fun isColor(): Boolean = true

    /**
     * "#AARRGGBB", e.g. "#FF000000" for black.
     */
    override fun toLiteral(): String = String.format("#%08X", colorInt)

    override fun toString(): String = toLiteral()

    override fun equals(other: Any?): Boolean = other is Color && other.colorInt == colorInt

    override fun hashCode(): Int = colorInt

    /**
     * The same colour with the alpha given as a fraction, from 0 (transparent) to 1 (opaque).
     */
    fun alpha(alpha: Float): Color = Color(((alpha * 255).toInt() shl 24) or (colorInt and 0x00FFFFFF))

    companion object {
        val transparent = Color(0x00000000)
        val black = Color(0xFF000000.toInt())
        val white = Color(0xFFFFFFFF.toInt())
        val blueGray050 = Color(0xFFECEFF1.toInt())
        val blueGray300 = Color(0xFF90A4AE.toInt())
        val blueGray600 = Color(0xFF546E7A.toInt())
        val blueGray900 = Color(0xFF263238.toInt())
    }
}
