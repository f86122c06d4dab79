/*
 * Callable that writes its second argument into the named mutable property of the object given as
 * its first argument.
 */
package org.pritalor.flx.core.`object`

import org.pritalor.flx.core.Callable
import org.pritalor.flx.core.vm.Ctx

data class PropertySetter(private val propertyName: String) : Callable {

    override fun call(ctx: Ctx, args: Array<Any?>): Any {
        (args[0] as ObjectInstance)
            .getMutableProperty(ctx, propertyName).set(args[1])
        return Unit
    }

    override fun eval(ctx: Ctx) = this

}
