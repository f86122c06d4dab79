/*
 * End-of-input token, reported by the shared TOKEN instance; begins treats the NUL character as
 * the end marker.
 */
package org.pritalor.flx.core.parser

class ParsingCompletedToken : Token() {

    override fun content(): String {
        return "END"
    }

    companion object {

        val TOKEN = ParsingCompletedToken()

        fun begins(c: Char): Boolean {
            return c == '\u0000'
        }
    }
}
