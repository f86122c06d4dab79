/*
 * Opening brace token; TOKEN holds one shared instance.
 */
package org.pritalor.flx.core.parser

class MapBeginToken : Token() {

    override fun content(): String = "{"

    companion object {
        val TOKEN = MapBeginToken()

        fun begins(c: Char): Boolean = c == '{'
    }
}
