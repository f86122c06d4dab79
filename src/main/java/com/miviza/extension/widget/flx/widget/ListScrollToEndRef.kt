/*
 * Gives the VM a callable object that forwards every call, taking a context, argument array and
 * integer, to fnListScrollToEnd and returns nothing.
 */
package com.miviza.extension.widget.flx.widget

import org.pritalor.flx.core.vm.Ctx

internal object ListScrollToEndRef :
    (Ctx, Array<Any?>, Int) -> Unit by ::fnListScrollToEnd
