/*
 * Closing brace token for maps or sets; TOKEN holds one shared instance.
 */
package org.pritalor.flx.core.parser

class MapOrSetEndToken : Token() {

    override fun content(): String = "}"

    companion object {
        val TOKEN = MapOrSetEndToken()

        fun begins(c: Char): Boolean = c == '}'
    }
}
