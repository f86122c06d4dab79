/*
 * A getter returning a fresh reference to fnNoop on every access.
 */
package com.miviza.extension.widget.flx.widget

import org.pritalor.flx.core.function.fnNoop

internal val RowFunction
    get() = ::fnNoop
