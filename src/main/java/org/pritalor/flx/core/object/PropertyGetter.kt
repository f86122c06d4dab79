/*
 * Callable that reads one named property from the object given as its first argument.
 */
package org.pritalor.flx.core.`object`

import org.pritalor.flx.core.Callable
import org.pritalor.flx.core.vm.Ctx

data class PropertyGetter(private val propertyName: String) : Callable {

    override fun call(ctx: Ctx, args: Array<Any?>): Any? {
        // A first argument that is not an ObjectInstance throws ClassCastException.
        return (args[0] as ObjectInstance)
            .getImmutableProperty(ctx, propertyName).get()
    }

    override fun eval(ctx: Ctx) = this

}
