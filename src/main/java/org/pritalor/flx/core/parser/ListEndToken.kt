/*
 * Closing parenthesis token; TOKEN holds one shared instance.
 */
package org.pritalor.flx.core.parser

class ListEndToken : Token() {

    override fun content(): String = ")"

    companion object {
        val TOKEN = ListEndToken()

        fun begins(c: Char): Boolean = c == ')'
    }
}
