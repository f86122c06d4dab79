/*
 * Returns a reference to fnNoop, created anew on each getter access.
 */
package com.miviza.extension.widget.flx.widget

import org.pritalor.flx.core.function.fnNoop

internal val ImageFunction
    get() = ::fnNoop
