/*
 * Base of every token kind, defaulting to the Null object and empty content.
 */
package org.pritalor.flx.core.parser

import org.pritalor.flx.core.Null

sealed class Token {

    open fun toObject(): Any = Null

    open fun content(): String = ""
}
