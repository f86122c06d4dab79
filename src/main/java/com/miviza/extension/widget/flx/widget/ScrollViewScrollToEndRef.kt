/*
 * Gives the VM a callable object that forwards every call, with the same three parameters, to
 * fnScrollViewScrollToEnd and returns nothing.
 */
package com.miviza.extension.widget.flx.widget

import org.pritalor.flx.core.vm.Ctx

internal object ScrollViewScrollToEndRef :
    (Ctx, Array<Any?>, Int) -> Unit by ::fnScrollViewScrollToEnd
