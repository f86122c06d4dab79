/*
 * Nullable property that can be read and written; set replaces the stored value, and later get and
 * eval calls return the new one.
 */
package org.pritalor.flx.core.`object`

import org.pritalor.flx.core.Evaluable
import org.pritalor.flx.core.vm.Ctx

data class VarProperty(
    val name: String,
    var value: Any?
) : Evaluable, ImmutableProperty, MutableProperty {

    override fun get() = value

    override fun set(value: Any?) {
        this.value = value
    }

    override fun eval(ctx: Ctx) = value

}
