/*
 * Hands back a new fnNoop reference each time the getter runs.
 */
package com.miviza.extension.widget.flx.widget

import org.pritalor.flx.core.function.fnNoop

internal val RadioButtonFunction
    get() = ::fnNoop
