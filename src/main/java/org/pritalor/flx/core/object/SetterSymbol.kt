/*
 * Symbol whose lookup yields a PropertySetter for its own name instead of a bound value.
 */
package org.pritalor.flx.core.`object`

import org.pritalor.flx.core.Symbol
import org.pritalor.flx.core.vm.Ctx

class SetterSymbol(propertyName: String) : Symbol(propertyName) {

    override fun get(ctx: Ctx) = PropertySetter(name)

}
