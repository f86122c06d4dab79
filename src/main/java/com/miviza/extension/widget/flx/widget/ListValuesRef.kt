/*
 * Gives the VM a callable object that forwards every call, with the same three parameters, to
 * fnListValues and returns its Collection.
 */
package com.miviza.extension.widget.flx.widget

import org.pritalor.flx.core.type.Collection
import org.pritalor.flx.core.vm.Ctx

internal object ListValuesRef :
    (Ctx, Array<Any?>, Int) -> Collection by ::fnListValues
