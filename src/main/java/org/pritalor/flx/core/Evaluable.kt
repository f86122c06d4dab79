package org.pritalor.flx.core

import org.pritalor.flx.core.vm.Ctx

interface Evaluable {
    /**
     * The Null object stands for no value; a symbol's eval may give null, which Any?.eval turns
     * into Null.
     */
    fun eval(ctx: Ctx): Any?
}
