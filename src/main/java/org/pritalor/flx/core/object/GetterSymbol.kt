/*
 * Symbol whose value, in any context, is a new PropertyGetter for the property name it was created
 * with.
 */
package org.pritalor.flx.core.`object`

import org.pritalor.flx.core.Symbol
import org.pritalor.flx.core.vm.Ctx

class GetterSymbol internal constructor(propertyName: String) : Symbol(propertyName) {

    override fun get(ctx: Ctx) = PropertyGetter(name)
}
