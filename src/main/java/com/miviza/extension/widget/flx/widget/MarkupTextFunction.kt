/*
 * A getter that hands out a fresh reference to fnNoop each time.
 */
package com.miviza.extension.widget.flx.widget

import org.pritalor.flx.core.function.fnNoop

internal val MarkupTextFunction
    get() = ::fnNoop
