/*
 * Gives the VM a callable object that forwards every call, with the same three parameters, to
 * fnListSelectedIndex and returns its Int.
 */
package com.miviza.extension.widget.flx.widget

import org.pritalor.flx.core.vm.Ctx

internal object ListSelectedIndexRef :
    (Ctx, Array<Any?>, Int) -> Int by ::fnListSelectedIndex
