/*
 * Token for `[`, whose object form is Null; the companion holds a shared instance.
 */
package org.pritalor.flx.core.parser

import org.pritalor.flx.core.Null

class ArrayBeginToken : Token() {

    override fun content() = "["

    override fun toObject() = Null

    companion object {

        fun begins(char: Char) = char == '['
        val TOKEN = ArrayBeginToken()
    }
}
