package org.pritalor.flx.core.parser

import org.pritalor.flx.Flx
import org.pritalor.flx.core.NAME_E
import org.pritalor.flx.core.NAME_FALSE
import org.pritalor.flx.core.NAME_NIL
import org.pritalor.flx.core.NAME_PI
import org.pritalor.flx.core.NAME_TRUE
import org.pritalor.flx.core.Null

class SymbolToken(val string: String) : Token() {

    override fun content(): String = string

    /**
     * true, false, nil, pi and e are their values; any other name is its symbol (a built-in's
     * interned one, or a plain symbol).
     */
    override fun toObject(): Any = when (string) {
        NAME_TRUE -> true
        NAME_FALSE -> false
        NAME_NIL -> Null
        NAME_PI -> Math.PI
        NAME_E -> Math.E
        else -> Flx.getSymbol(string)
    }

    companion object {

        /**
         * The symbol runs from its first character to the first character that can't be in a
         * symbol; the current character may already be one. After "##" it is the second '#'.
         */
        fun parse(stream: CharStream): Token {
            var char = stream.current()

            if (char == '#') {
                char = stream.next()
            }
            while (TokenChar.isSymbolChar(char)) {
                char = stream.next()
            }
            return SymbolToken(stream.getTokenString())
        }
    }
}
