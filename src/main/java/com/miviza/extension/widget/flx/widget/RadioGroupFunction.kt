/*
 * Exposes fnNoop through a getter returning a new reference on each call.
 */
package com.miviza.extension.widget.flx.widget

import org.pritalor.flx.core.function.fnNoop

internal val RadioGroupFunction
    get() = ::fnNoop
