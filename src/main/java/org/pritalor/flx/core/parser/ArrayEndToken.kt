/*
 * Token for `]`, with a shared instance held in the companion.
 */
package org.pritalor.flx.core.parser

class ArrayEndToken : Token() {

    override fun content() = "]"

    companion object {

        fun begins(char: Char) = char == ']'
        val TOKEN = ArrayEndToken()
    }
}
