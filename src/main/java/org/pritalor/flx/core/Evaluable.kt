package org.pritalor.flx.core

import org.pritalor.flx.core.vm.Ctx

interface Evaluable {
    /**
     * The result is non-null; the Null object stands for no value.
     */
    fun eval(ctx: Ctx): Any
}
