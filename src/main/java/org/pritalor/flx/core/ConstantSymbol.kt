/*
 * Symbol whose eval ignores the context and returns a fixed value.
 */
package org.pritalor.flx.core

import org.pritalor.flx.core.vm.Ctx

class ConstantSymbol(
        name: String,
        private val value: Any) : Symbol(name) {

    override fun eval(ctx: Ctx): Any {
        return value
    }
}
