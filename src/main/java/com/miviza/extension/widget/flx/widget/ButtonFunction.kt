/*
 * Binds ButtonFunction once to a function reference to fnNoop.
 */
package com.miviza.extension.widget.flx.widget

import org.pritalor.flx.core.function.fnNoop

internal val ButtonFunction = ::fnNoop
