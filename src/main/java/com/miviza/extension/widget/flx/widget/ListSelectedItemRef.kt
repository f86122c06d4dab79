/*
 * Gives the VM a callable object that forwards every call, with the same three parameters, to
 * fnListSelectedItem and returns its nullable result.
 */
package com.miviza.extension.widget.flx.widget

import org.pritalor.flx.core.vm.Ctx

internal object ListSelectedItemRef :
    (Ctx, Array<Any?>, Int) -> Any? by ::fnListSelectedItem
