/*
 * Stateless token whose content is the two characters that open a set literal.
 */
package org.pritalor.flx.core.parser

class SetBeginToken : Token() {

    override fun content(): String = "#{"

    companion object {

        val TOKEN = SetBeginToken()
    }
}
