/*
 * Exposes fnNoop through a getter that builds a new reference on each access.
 */
package com.miviza.extension.widget.flx.widget

import org.pritalor.flx.core.function.fnNoop

internal val ListFunction
    get() = ::fnNoop
