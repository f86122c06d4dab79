/*
 * Gives the VM a callable object that forwards every call, with the same three parameters, to
 * fnListSetValues and returns its Collection.
 */
package com.miviza.extension.widget.flx.widget

import org.pritalor.flx.core.type.Collection
import org.pritalor.flx.core.vm.Ctx

internal object ListSetValuesRef :
    (Ctx, Array<Any?>, Int) -> Collection by ::fnListSetValues
